package org.posc.schemas;

import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for eventType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="eventType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.posc.org/schemas}EventDate"/>
 *         &lt;element ref="{http://www.posc.org/schemas}ResponsiblePartyRef"/>
 *         &lt;element ref="{http://www.posc.org/schemas}ResponsiblePartyID"/>
 *         &lt;element ref="{http://www.posc.org/schemas}Comment"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "eventType", propOrder = {
    "eventDate",
    "responsiblePartyRef",
    "responsiblePartyID",
    "comment"
})
public class EventType {

    // The event date is kept as a plain String, so its format is not checked here.
    @XmlElement(name = "EventDate", required = true)
    protected String eventDate;
    // The Ref and ID elements are separate optional fields, though the schema fragment lists all
    // four children as required.
    @XmlElement(name = "ResponsiblePartyRef")
    protected ReferenceToType responsiblePartyRef;
    @XmlElement(name = "ResponsiblePartyID")
    protected String responsiblePartyID;
    // Comment is required by the schema; null is still possible after reading input that omits it.
    @XmlElement(name = "Comment", required = true)
    protected String comment;

    /**
     * Gets the value of the eventDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEventDate() {
        // Returned exactly as read; callers must parse it themselves.
        return eventDate;
    }

    /**
     * Sets the value of the eventDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEventDate(String value) {
        this.eventDate = value;
    }

    /**
     * Gets the value of the responsiblePartyRef property.
     * 
     * @return
     *     possible object is
     *     {@link ReferenceToType }
     *     
     */
    public ReferenceToType getResponsiblePartyRef() {
        // Null when the ResponsiblePartyRef element was absent.
        return responsiblePartyRef;
    }

    /**
     * Sets the value of the responsiblePartyRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link ReferenceToType }
     *     
     */
    public void setResponsiblePartyRef(ReferenceToType value) {
        this.responsiblePartyRef = value;
    }

    /**
     * Gets the value of the responsiblePartyID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getResponsiblePartyID() {
        return responsiblePartyID;
    }

    /**
     * Sets the value of the responsiblePartyID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setResponsiblePartyID(String value) {
        this.responsiblePartyID = value;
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

    // The logger is declared but not used.
    private static final Logger LOG = Logger.getLogger(EventType.class.getName());
}
