package org.posc.schemas;

import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sameUnitType complex type.
 * 
 * <p>Holds the required <code>uom</code> attribute and the optional
 * <code>namingSystem</code> attribute.
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sameUnitType")
public class SameUnitType {

    /**
     * With FIELD access JAXB reads and writes this field directly, so the setters are never called
     * while unmarshalling. The schema requires uom, but a missing attribute just leaves it null
     * unless the unmarshaller validates against a schema.
     */
    @XmlAttribute(required=true)
    protected String uom;
    /**
     * When the attribute is absent this stays null, and no default is supplied.
     */
    @XmlAttribute
    protected String namingSystem;

    /**
     * Gets the value of the uom property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUom() {
        return uom;
    }

    /**
     * Sets the value of the uom property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUom(String value) {
        this.uom = value;
    }

    /**
     * Gets the value of the namingSystem property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNamingSystem() {
        return namingSystem;
    }

    /**
     * Sets the value of the namingSystem property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNamingSystem(String value) {
        this.namingSystem = value;
    }

    /**
     * Static fields are not bound by JAXB, so this logger never appears in the XML.
     */
    private static final Logger LOG =  Logger.getLogger(SameUnitType.class.getName());    
}
