package org.posc.schemas;

import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for explicitType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="explicitType">
 *   &lt;simpleContent>
 *     &lt;extension base="&lt;http://www.w3.org/2001/XMLSchema>string">
 *       &lt;attribute name="isExplicit" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *     &lt;/extension>
 *   &lt;/simpleContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "explicitType", propOrder = {
    "value"
})
public class ExplicitType {

    // The element's text content maps here, and isExplicit maps to an attribute on the same
    // element.
    @XmlValue
    protected String value;
    // A boxed Boolean gives three states: null when the attribute is absent, otherwise true or
    // false.
    @XmlAttribute
    protected Boolean isExplicit;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the isExplicit property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsExplicit() {
        // Callers that unbox the result must handle null first, or they will get a
        // NullPointerException.
        return isExplicit;
    }

    /**
     * Sets the value of the isExplicit property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsExplicit(Boolean value) {
        this.isExplicit = value;
    }

    // The logger is declared but unused.
    private static final Logger LOG = Logger.getLogger(ExplicitType.class.getName());
}
