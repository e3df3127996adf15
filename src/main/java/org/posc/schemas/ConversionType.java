package org.posc.schemas;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for conversionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="conversionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;choice maxOccurs="unbounded">
 *           &lt;element ref="{http://www.posc.org/schemas}Description"/>
 *           &lt;element ref="{http://www.posc.org/schemas}Factor"/>
 *           &lt;element ref="{http://www.posc.org/schemas}Fraction"/>
 *           &lt;element ref="{http://www.posc.org/schemas}Formula"/>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="baseUnit" use="required" type="{http://www.w3.org/2001/XMLSchema}anyURI" />
 *       &lt;attribute name="modver" type="{http://www.w3.org/2001/XMLSchema}string" default="2.0" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "conversionType", propOrder = {
    "content"
})
public class ConversionType {

    // Description, Factor, Fraction and Formula may repeat and interleave in any order, so they
    // share one list of JAXBElement wrappers; the element name tells which kind each entry is.
    @XmlElementRefs({
        @XmlElementRef(name = "Description", namespace = "http://www.posc.org/schemas", type = JAXBElement.class),
        @XmlElementRef(name = "Factor", namespace = "http://www.posc.org/schemas", type = JAXBElement.class),
        @XmlElementRef(name = "Fraction", namespace = "http://www.posc.org/schemas", type = JAXBElement.class),
        @XmlElementRef(name = "Formula", namespace = "http://www.posc.org/schemas", type = JAXBElement.class)
    })
    protected List<JAXBElement<?>> content;
    // The baseUnit attribute is required by the schema, yet it stays null here when the input
    // omits it.
    @XmlAttribute(required = true)
    @XmlSchemaType(name = "anyURI")
    protected String baseUnit;
    // The field stays null when the attribute is absent; the getter then supplies the schema
    // default.
    @XmlAttribute
    protected String modver;

    /**
     * Gets the value of the content property.
     * 
     * <p>This accessor method returns the live list, not a copy: what is
     * added to it is in the JAXB object, so there is no set method.
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Double }{@code >}
     * {@link JAXBElement }{@code <}{@link ConversionType.Formula }{@code >}
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * {@link JAXBElement }{@code <}{@link ConversionType.Fraction }{@code >}
     * 
     * 
     */
    public List<JAXBElement<?>> getContent() {
        // Lazy creation guarantees a non-null list even when the conversion had no child elements.
        if (content == null) {
            content = new ArrayList<>();
        }
        return this.content;
    }

    /**
     * Gets the value of the baseUnit property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseUnit() {
        return baseUnit;
    }

    /**
     * Sets the value of the baseUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseUnit(String value) {
        this.baseUnit = value;
    }

    /**
     * Gets the value of the modver property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModver() {
        // A missing modver reads back as "2.0", matching the schema default, but the field stays
        // null so marshalling leaves the attribute out.
        if (modver == null) {
            return "2.0";
        } else {
            return modver;
        }
    }

    /**
     * Sets the value of the modver property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModver(String value) {
        // Setting null brings back the "2.0" default on read.
        this.modver = value;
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
     *       &lt;sequence>
     *         &lt;element name="A" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
     *         &lt;element name="B" type="{http://www.w3.org/2001/XMLSchema}double"/>
     *         &lt;element name="C" type="{http://www.w3.org/2001/XMLSchema}double"/>
     *         &lt;element name="D" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "a",
        "b",
        "c",
        "d"
    })
    public static class Formula {

        // A is optional in the schema, so it is a boxed Double and null means the element was
        // absent.
        @XmlElement(name = "A")
        protected Double a;
        // B is required and primitive, so a missing B reads as 0.0 and can't be told apart from an
        // explicit zero.
        @XmlElement(name = "B")
        protected double b;
        // Like B, C is primitive; an absent element yields 0.0.
        @XmlElement(name = "C")
        protected double c;
        // D is optional and boxed, so null means it was not given.
        @XmlElement(name = "D")
        protected Double d;

        /**
         * Gets the value of the a property.
         * 
         * @return
         *     possible object is
         *     {@link Double }
         *     
         */
        public Double getA() {
            return a;
        }

        /**
         * Sets the value of the a property.
         * 
         * @param value
         *     allowed object is
         *     {@link Double }
         *     
         */
        public void setA(Double value) {
            this.a = value;
        }

        /**
         * Gets the value of the b property.
         * 
         */
        public double getB() {
            return b;
        }

        /**
         * Sets the value of the b property.
         * 
         */
        public void setB(double value) {
            this.b = value;
        }

        /**
         * Gets the value of the c property.
         * 
         */
        public double getC() {
            return c;
        }

        /**
         * Sets the value of the c property.
         * 
         */
        public void setC(double value) {
            this.c = value;
        }

        /**
         * Gets the value of the d property.
         * 
         * @return
         *     possible object is
         *     {@link Double }
         *     
         */
        public Double getD() {
            return d;
        }

        /**
         * Sets the value of the d property.
         * 
         * @param value
         *     allowed object is
         *     {@link Double }
         *     
         */
        public void setD(Double value) {
            this.d = value;
        }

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
     *       &lt;sequence>
     *         &lt;element name="Numerator" type="{http://www.w3.org/2001/XMLSchema}double"/>
     *         &lt;element name="Denominator" type="{http://www.w3.org/2001/XMLSchema}double"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "numerator",
        "denominator"
    })
    public static class Fraction {

        // Both parts are primitive doubles, so a missing element reads as 0.0.
        @XmlElement(name = "Numerator")
        protected double numerator;
        // A denominator of 0.0 is stored as given; nothing here rejects it before any division.
        @XmlElement(name = "Denominator")
        protected double denominator;

        /**
         * Gets the value of the numerator property.
         * 
         */
        public double getNumerator() {
            return numerator;
        }

        /**
         * Sets the value of the numerator property.
         * 
         */
        public void setNumerator(double value) {
            this.numerator = value;
        }

        /**
         * Gets the value of the denominator property.
         * 
         */
        public double getDenominator() {
            return denominator;
        }

        /**
         * Sets the value of the denominator property.
         * 
         */
        public void setDenominator(double value) {
            this.denominator = value;
        }

    }

    // The logger is declared but not used.
    private static final Logger LOG = Logger.getLogger(ConversionType.class.getName());
}
