package org.posc.schemas;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlMixed;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for displayType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="displayType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice maxOccurs="unbounded" minOccurs="0">
 *         &lt;element ref="{http://www.posc.org/schemas}sub"/>
 *         &lt;element ref="{http://www.posc.org/schemas}sup"/>
 *         &lt;element ref="{http://www.posc.org/schemas}gr"/>
 *       &lt;/choice>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "displayType", propOrder = {
    "content"
})
public class DisplayType {

    // Mixed content: plain text runs arrive as String entries and sub, sup and gr markup as
    // JAXBElement<String>, all in one list in document order, so "m" then sup "2" keeps the text
    // and the superscript in sequence.
    @XmlElementRefs({
        @XmlElementRef(name = "sup", namespace = "http://www.posc.org/schemas", type = JAXBElement.class),
        @XmlElementRef(name = "sub", namespace = "http://www.posc.org/schemas", type = JAXBElement.class),
        @XmlElementRef(name = "gr", namespace = "http://www.posc.org/schemas", type = JAXBElement.class)
    })
    @XmlMixed
    protected List<Serializable> content;

    /**
     * Gets the value of the content property.
     * 
     * <p>This accessor method returns the live list, not a copy: what is
     * added to it is in the JAXB object, so there is no set method.
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link String }{@code >}
     * {@link String }
     * 
     * 
     */
    public List<Serializable> getContent() {
        // The list is created on first access; an empty display element gives an empty list.
        if (content == null) {
            content = new ArrayList<>();
        }
        return this.content;
    }

    // The logger is declared but never called.
    private static final Logger LOG = Logger.getLogger(DisplayType.class.getName());
}
