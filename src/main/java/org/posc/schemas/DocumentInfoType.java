package org.posc.schemas;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java class for documentInfoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="documentInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.posc.org/schemas}DocumentName"/>
 *         &lt;element ref="{http://www.posc.org/schemas}DocumentAlias" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}DocumentDate" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}_DocClasses" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}FileCreationInformation" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}SecurityInformation" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}Disclaimer" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}AuditTrail" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}DataOwnerRef" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}DataOwnerID" minOccurs="0"/>
 *         &lt;element ref="{http://www.posc.org/schemas}Comment" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="modver" type="{http://www.w3.org/2001/XMLSchema}string" default="1.1" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "documentInfoType", propOrder = {
    "documentName",
    "documentAlias",
    "documentDate",
    "docClasses",
    "fileCreationInformation",
    "securityInformation",
    "disclaimer",
    "auditTrail",
    "dataOwnerRef",
    "dataOwnerID",
    "comment"
})
public class DocumentInfoType {

    // DocumentName is the only required child; propOrder fixes the output order of all eleven
    // elements.
    @XmlElement(name = "DocumentName", required = true)
    protected IdentifierType documentName;
    // The alias, _DocClasses and SecurityInformation lists may repeat or be empty; the getters
    // never return null for them.
    @XmlElement(name = "DocumentAlias")
    protected List<IdentifierType> documentAlias;
    // The date maps to xs:date, so only the date part and an optional zone are expected in the
    // calendar.
    @XmlElement(name = "DocumentDate")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar documentDate;
    // The element name keeps its leading underscore exactly as written; renaming it would stop
    // these elements from binding.
    @XmlElement(name = "_DocClasses")
    protected List<AbstractFeatureType> docClasses;
    // Optional nested group; null when the element is absent.
    @XmlElement(name = "FileCreationInformation")
    protected FileCrType fileCreationInformation;
    // Zero or more SecurityInformation entries, kept in document order.
    @XmlElement(name = "SecurityInformation")
    protected List<SecurityInfoType> securityInformation;
    @XmlElement(name = "Disclaimer")
    protected String disclaimer;
    // Optional; when present, its AuditType holds the event list.
    @XmlElement(name = "AuditTrail")
    protected AuditType auditTrail;
    // DataOwnerRef and DataOwnerID are separate optional elements; both, either or neither may be
    // set.
    @XmlElement(name = "DataOwnerRef")
    protected ReferenceToType dataOwnerRef;
    @XmlElement(name = "DataOwnerID")
    protected String dataOwnerID;
    @XmlElement(name = "Comment")
    protected String comment;
    // Null when the attribute is absent; the getter then returns the "1.1" default.
    @XmlAttribute
    protected String modver;

    /**
     * Gets the value of the documentName property.
     * 
     * @return
     *     possible object is
     *     {@link IdentifierType }
     *     
     */
    public IdentifierType getDocumentName() {
        // Returns null if the input lacked DocumentName, since the binding does not enforce
        // required.
        return documentName;
    }

    /**
     * Sets the value of the documentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link IdentifierType }
     *     
     */
    public void setDocumentName(IdentifierType value) {
        this.documentName = value;
    }

    /**
     * Gets the value of the documentAlias property.
     * 
     * <p>This accessor method returns the live list, not a copy: what is
     * added to it is in the JAXB object, so there is no set method.
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link IdentifierType }
     * 
     * 
     */
    public List<IdentifierType> getDocumentAlias() {
        // Lazy creation means no aliases reads as an empty list, not null.
        if (documentAlias == null) {
            documentAlias = new ArrayList<>();
        }
        return this.documentAlias;
    }

    /**
     * Gets the value of the documentDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDocumentDate() {
        return documentDate;
    }

    /**
     * Sets the value of the documentDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDocumentDate(XMLGregorianCalendar value) {
        this.documentDate = value;
    }

    /**
     * Gets the value of the docClasses property.
     * 
     * <p>This accessor method returns the live list, not a copy: what is
     * added to it is in the JAXB object, so there is no set method.
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link AbstractFeatureType }
     * 
     * 
     */
    public List<AbstractFeatureType> getDocClasses() {
        // Gives an empty list when no _DocClasses element was present.
        if (docClasses == null) {
            docClasses = new ArrayList<>();
        }
        return this.docClasses;
    }

    /**
     * Gets the value of the fileCreationInformation property.
     * 
     * @return
     *     possible object is
     *     {@link FileCrType }
     *     
     */
    public FileCrType getFileCreationInformation() {
        return fileCreationInformation;
    }

    /**
     * Sets the value of the fileCreationInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link FileCrType }
     *     
     */
    public void setFileCreationInformation(FileCrType value) {
        this.fileCreationInformation = value;
    }

    /**
     * Gets the value of the securityInformation property.
     * 
     * <p>This accessor method returns the live list, not a copy: what is
     * added to it is in the JAXB object, so there is no set method.
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SecurityInfoType }
     * 
     * 
     */
    public List<SecurityInfoType> getSecurityInformation() {
        // Gives an empty list when no security entries were present.
        if (securityInformation == null) {
            securityInformation = new ArrayList<>();
        }
        return this.securityInformation;
    }

    /**
     * Gets the value of the disclaimer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisclaimer() {
        return disclaimer;
    }

    /**
     * Sets the value of the disclaimer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisclaimer(String value) {
        this.disclaimer = value;
    }

    /**
     * Gets the value of the auditTrail property.
     * 
     * @return
     *     possible object is
     *     {@link AuditType }
     *     
     */
    public AuditType getAuditTrail() {
        return auditTrail;
    }

    /**
     * Sets the value of the auditTrail property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuditType }
     *     
     */
    public void setAuditTrail(AuditType value) {
        this.auditTrail = value;
    }

    /**
     * Gets the value of the dataOwnerRef property.
     * 
     * @return
     *     possible object is
     *     {@link ReferenceToType }
     *     
     */
    public ReferenceToType getDataOwnerRef() {
        return dataOwnerRef;
    }

    /**
     * Sets the value of the dataOwnerRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReferenceToType }
     *     
     */
    public void setDataOwnerRef(ReferenceToType value) {
        this.dataOwnerRef = value;
    }

    /**
     * Gets the value of the dataOwnerID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDataOwnerID() {
        return dataOwnerID;
    }

    /**
     * Sets the value of the dataOwnerID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDataOwnerID(String value) {
        this.dataOwnerID = value;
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

    /**
     * Gets the value of the modver property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModver() {
        // A missing modver reads back as "1.1", but marshalling still leaves the attribute out
        // while the field is null.
        if (modver == null) {
            return "1.1";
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
        // Setting null brings back the "1.1" default on read.
        this.modver = value;
    }

    // The logger is declared but unused.
    private static final Logger LOG = Logger.getLogger(DocumentInfoType.class.getName());
}
