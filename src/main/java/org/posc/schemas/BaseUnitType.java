package org.posc.schemas;

import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for baseUnitType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="baseUnitType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.posc.org/schemas}Description"/>
 *         &lt;element ref="{http://www.posc.org/schemas}BasicAuthority"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "baseUnitType", propOrder = {
    "description",
    "basicAuthority"
})
public class BaseUnitType {

    // Description and BasicAuthority map to child elements in this order, as propOrder fixes for
    // marshalling.
    @XmlElement(name = "Description")
    protected String description;
    // The schema makes this element mandatory, but the binding leaves it optional, so null is
    // possible after unmarshalling.
    @XmlElement(name = "BasicAuthority")
    protected String basicAuthority;

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        // Returns null when the Description element was absent.
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        // Passing null drops the element from the next marshalled output.
        this.description = value;
    }

    /**
     * Gets the value of the basicAuthority property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBasicAuthority() {
        return basicAuthority;
    }

    /**
     * Sets the value of the basicAuthority property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBasicAuthority(String value) {
        this.basicAuthority = value;
    }

    // The logger is declared but this class never uses it.
    private static final Logger LOG = Logger.getLogger(BaseUnitType.class.getName());
}
