package org.posc.schemas;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for compositeUnitType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="compositeUnitType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UnitTerm" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="uom" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *                 &lt;attribute name="exponent" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "compositeUnitType", propOrder = {
    "unitTerm"
})
public class CompositeUnitType {

    // Each UnitTerm pairs a unit reference with an integer exponent; the terms together form the
    // composite unit, in document order.
    @XmlElement(name = "UnitTerm", required = true)
    protected List<CompositeUnitType.UnitTerm> unitTerm;

    /**
     * Gets the value of the unitTerm property.
     * 
     * <p>This accessor method returns the live list, not a copy: what is
     * added to it is in the JAXB object, so there is no set method.
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link CompositeUnitType.UnitTerm }
     * 
     * 
     */
    public List<CompositeUnitType.UnitTerm> getUnitTerm() {
        // Lazy creation means a composite with no terms reads back as an empty list rather than
        // null.
        if (unitTerm == null) {
            unitTerm = new ArrayList<>();
        }
        return this.unitTerm;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;attribute name="uom" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
     *       &lt;attribute name="exponent" use="required" type="{http://www.w3.org/2001/XMLSchema}integer" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class UnitTerm {

        /**
         * The uom attribute is typed anyURI in the schema but kept as a plain String; no URI
         * syntax check happens here.
         */
        @XmlAttribute(required = true)
        @XmlSchemaType(name = "anyURI")
        protected String uom;
        /**
         * BigInteger lets the exponent take any xs:integer, including negative values and values
         * beyond long range, without overflow.
         */
        @XmlAttribute(required = true)
        protected BigInteger exponent;

        /**
         * Gets the value of the uom property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getUom() {
            // Returns null if the attribute was missing, even though the schema requires it.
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
         * Gets the value of the exponent property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getExponent() {
            // Null means the exponent attribute was absent; there is no default of zero or one.
            return exponent;
        }

        /**
         * Sets the value of the exponent property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setExponent(BigInteger value) {
            this.exponent = value;
        }

    }

    // The logger is declared but never used in this class.
    private static final Logger LOG = Logger.getLogger(CompositeUnitType.class.getName());
}
