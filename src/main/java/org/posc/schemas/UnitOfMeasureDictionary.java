package org.posc.schemas;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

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
 *         &lt;element name="DocumentInformation" type="{http://www.posc.org/schemas}documentInfoType"/>
 *         &lt;element name="UnitsDefinition">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="UnitOfMeasure" type="{http://www.posc.org/schemas}unitDictionaryType" maxOccurs="unbounded"/>
 *                 &lt;/sequence>
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "documentInformation",
    "unitsDefinition"
})
@XmlRootElement(name = "UnitOfMeasureDictionary")
public class UnitOfMeasureDictionary {

    // Only this class carries XmlRootElement, so it is the type an unmarshaller returns for a
    // whole document. The empty type name marks an anonymous schema type. DocumentInformation is
    // required by the schema but stays null if missing and the unmarshaller does not validate.
    @XmlElement(name = "DocumentInformation", required = true)
    protected DocumentInfoType documentInformation;
    
    // The UnitsDefinition element only wraps the list of units. If it is missing, this stays null,
    // so callers must check before reaching the list.
    @XmlElement(name = "UnitsDefinition", required = true)
    protected UnitsDefinition unitsDefinition;
    
    // The version attribute has no default, so an absent attribute reads as null.
    @XmlAttribute
    protected String version;

    /**
     * Gets the value of the documentInformation property.
     * 
     * @return
     *     possible object is
     *     {@link DocumentInfoType }
     *     
     */
    public DocumentInfoType getDocumentInformation() {
        return documentInformation;
    }

    /**
     * Sets the value of the documentInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link DocumentInfoType }
     *     
     */
    public void setDocumentInformation(DocumentInfoType value) {
        this.documentInformation = value;
    }

    /**
     * Gets the value of the unitsDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link UnitsDefinition }
     *     
     */
    public UnitsDefinition getUnitsDefinition() {
        return unitsDefinition;
    }

    /**
     * Sets the value of the unitsDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link UnitsDefinition }
     *     
     */
    public void setUnitsDefinition(UnitsDefinition value) {
        this.unitsDefinition = value;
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
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="UnitOfMeasure" type="{http://www.posc.org/schemas}unitDictionaryType" maxOccurs="unbounded"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
    */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "unitOfMeasure"
    })
    public static class UnitsDefinition {

        // The schema demands at least one UnitOfMeasure, but an empty or missing list is not
        // rejected here; the getter then returns an empty list.
        @XmlElement(name = "UnitOfMeasure", required = true)
        protected List<UnitDictionaryType> unitOfMeasure;

        /**
         * Gets the value of the unitOfMeasure property.
         * 
         * <p>The returned list is the JAXB object's own list; add to it to fill the property.
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link UnitDictionaryType }
         * 
         * 
         * @return
         *     The live list of the unitOfMeasure property.
         */
        public List<UnitDictionaryType> getUnitOfMeasure() {
            // Creates the list on first use, so the returned list is never null.
            if (unitOfMeasure == null) {
                unitOfMeasure = new ArrayList<>();
            }
            return this.unitOfMeasure;
        }

    }
    // Static, so it is not bound and does not affect the XML.
    private static final Logger LOG =  Logger.getLogger(UnitOfMeasureDictionary.class.getName());    

}
