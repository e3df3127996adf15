package org.posc.schemas;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for auditType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="auditType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.posc.org/schemas}Event" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auditType", propOrder = {
    "event"
})
public class AuditType {

    // Each Event child of the audit element becomes one entry, kept in document order; the schema
    // requires at least one, but an empty list still builds.
    @XmlElement(name = "Event", required = true)
    protected List<EventType> event;

    /**
     * Gets the value of the event property.
     * 
     * <p>This accessor method returns the live list, not a copy: what is
     * added to it is in the JAXB object, so there is no set method.
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link EventType }
     * 
     * 
     */
    public List<EventType> getEvent() {
        // The list is created on first read, so callers always get a list and never null, even
        // when no Event was read.
        if (event == null) {
            event = new ArrayList<>();
        }
        return this.event;
    }

    // The logger is declared but no method of this class writes to it.
    private static final Logger LOG = Logger.getLogger(AuditType.class.getName());
}
