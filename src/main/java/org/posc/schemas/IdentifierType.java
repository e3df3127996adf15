package org.posc.schemas;

import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for identifierType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="identifierType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.posc.org/schemas}Name"/>
 *         &lt;element ref="{http://www.posc.org/schemas}NamingSystem" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}Version" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}Comment" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "identifierType", propOrder = {
    "name",
    "namingSystem",
    "version",
    "comment"
})
public class IdentifierType {

    // Name is the required child; NamingSystem, Version and Comment are optional.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "NamingSystem")
    protected String namingSystem;
    // Version is free text, so no ordering or format is implied.
    @XmlElement(name = "Version")
    protected String version;
    @XmlElement(name = "Comment")
    protected String comment;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        // Returns null if the input lacked Name, since the binding does not enforce required.
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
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
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the comment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComment() {
        return comment;
    }

    /**
     * Sets the value of the comment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComment(String value) {
        this.comment = value;
    }

    // The logger is declared but unused.
    private static final Logger LOG = Logger.getLogger(IdentifierType.class.getName());
}
