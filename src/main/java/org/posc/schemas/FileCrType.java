package org.posc.schemas;

import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for fileCrType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="fileCrType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.posc.org/schemas}FileCreationDate"/>
 *         &lt;element ref="{http://www.posc.org/schemas}SoftwareName" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}FileCreator" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}Comment" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileCrType", propOrder = {
    "fileCreationDate",
    "softwareName",
    "fileCreator",
    "comment"
})
public class FileCrType {

    // FileCreationDate is required but kept as an unchecked String.
    @XmlElement(name = "FileCreationDate", required = true)
    protected String fileCreationDate;
    // SoftwareName, FileCreator and Comment are optional, so null means the element was absent.
    @XmlElement(name = "SoftwareName")
    protected String softwareName;
    @XmlElement(name = "FileCreator")
    protected String fileCreator;
    @XmlElement(name = "Comment")
    protected String comment;

    /**
     * Gets the value of the fileCreationDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileCreationDate() {
        // Returns the date text exactly as read, or null if it was missing.
        return fileCreationDate;
    }

    /**
     * Sets the value of the fileCreationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileCreationDate(String value) {
        this.fileCreationDate = value;
    }

    /**
     * Gets the value of the softwareName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSoftwareName() {
        return softwareName;
    }

    /**
     * Sets the value of the softwareName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSoftwareName(String value) {
        this.softwareName = value;
    }

    /**
     * Gets the value of the fileCreator property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileCreator() {
        return fileCreator;
    }

    /**
     * Sets the value of the fileCreator property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileCreator(String value) {
        this.fileCreator = value;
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

    // The logger is declared but never used.
    private static final Logger LOG = Logger.getLogger(FileCrType.class.getName());
}
