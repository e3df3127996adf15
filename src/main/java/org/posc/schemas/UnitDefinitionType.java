package org.posc.schemas;

import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for unitDefinitionType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="unitDefinitionType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="QuantityType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CatalogName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CatalogSymbol" type="{http://www.posc.org/schemas}explicitType" minOccurs="0"/>
 *         &lt;element name="Display" type="{http://www.posc.org/schemas}displayType" minOccurs="0"/>
 *         &lt;choice>
 *           &lt;element name="BaseUnit" type="{http://www.posc.org/schemas}baseUnitType"/>
 *           &lt;element name="IsUnknown" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *           &lt;sequence>
 *             &lt;element name="ConversionToBaseUnit" type="{http://www.posc.org/schemas}conversionType" minOccurs="0"/>
 *             &lt;element name="CompositeUnit" type="{http://www.posc.org/schemas}compositeUnitType" minOccurs="0"/>
 *           &lt;/sequence>
 *         &lt;/choice>
 *       &lt;/sequence>
 *       &lt;attribute name="id" use="required" type="{http://www.posc.org/schemas}id" />
 *       &lt;attribute name="annotation" type="{http://www.w3.org/2001/XMLSchema}ID" />
 *       &lt;attribute name="modver" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unitDefinitionType", propOrder = {
    "name",
    "quantityType",
    "catalogName",
    "catalogSymbol",
    "display",
    "baseUnit",
    "isUnknown",
    "conversionToBaseUnit",
    "compositeUnit"
})
public class UnitDefinitionType {

    // propOrder mirrors the schema sequence, and marshalled elements follow it. Every bound field
    // must appear there under its exact field name, or the JAXB context is rejected when built.
    // Name is required by the schema, yet without validation a missing Name leaves this null.
    @XmlElement(name = "Name", required = true)
    protected String name;
    
    @XmlElement(name = "QuantityType")
    protected String quantityType;
    
    @XmlElement(name = "CatalogName")
    protected String catalogName;
    
    @XmlElement(name = "CatalogSymbol")
    protected ExplicitType catalogSymbol;
    
    @XmlElement(name = "Display")
    protected DisplayType display;
    
    // The schema offers a choice: BaseUnit, IsUnknown, or the ConversionToBaseUnit and
    // CompositeUnit pair. Here it is flattened into separate nullable fields. Nothing in this
    // class stops more than one branch being set, and marshalling writes whichever are non-null,
    // in propOrder.
    @XmlElement(name = "BaseUnit")
    protected BaseUnitType baseUnit;
    
    // Boolean rather than boolean, so an absent IsUnknown element stays null and can be told apart
    // from an explicit false. Callers that unbox the result of isIsUnknown must handle null.
    @XmlElement(name = "IsUnknown")
    protected Boolean isUnknown;
    
    @XmlElement(name = "ConversionToBaseUnit")    
    protected ConversionType conversionToBaseUnit;
    
    @XmlElement(name = "CompositeUnit")
    protected CompositeUnitType compositeUnit;
    
    // The schema requires id, but unless the unmarshaller validates, a document without it leaves
    // this null.
    @XmlAttribute(required = true)
    protected String id;
    
    @XmlAttribute
    protected String annotation;
    
    // The field holds only what the XML gave. The 1.0 default exists in the getter alone, and JAXB
    // marshals the field, so an unset modver is left out of the output rather than written as 1.0.
    @XmlAttribute
    protected String modver;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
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
     * Gets the value of the quantityType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuantityType() {
        return quantityType;
    }

    /**
     * Sets the value of the quantityType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuantityType(String value) {
        this.quantityType = value;
    }

    /**
     * Gets the value of the catalogName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCatalogName() {
        return catalogName;
    }

    /**
     * Sets the value of the catalogName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCatalogName(String value) {
        this.catalogName = value;
    }

    /**
     * Gets the value of the catalogSymbol property.
     * 
     * @return
     *     possible object is
     *     {@link ExplicitType }
     *     
     */
    public ExplicitType getCatalogSymbol() {
        return catalogSymbol;
    }

    /**
     * Sets the value of the catalogSymbol property.
     * 
     * @param value
     *     allowed object is
     *     {@link ExplicitType }
     *     
     */
    public void setCatalogSymbol(ExplicitType value) {
        this.catalogSymbol = value;
    }

    /**
     * Gets the value of the display property.
     * 
     * @return
     *     possible object is
     *     {@link DisplayType }
     *     
     */
    public DisplayType getDisplay() {
        return display;
    }

    /**
     * Sets the value of the display property.
     * 
     * @param value
     *     allowed object is
     *     {@link DisplayType }
     *     
     */
    public void setDisplay(DisplayType value) {
        this.display = value;
    }

    /**
     * Gets the value of the baseUnit property.
     * 
     * @return
     *     possible object is
     *     {@link BaseUnitType }
     *     
     */
    public BaseUnitType getBaseUnit() {
        return baseUnit;
    }

    /**
     * Sets the value of the baseUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BaseUnitType }
     *     
     */
    public void setBaseUnit(BaseUnitType value) {
        this.baseUnit = value;
    }

    /**
     * Gets the value of the isUnknown property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsUnknown() {
        return isUnknown;
    }

    /**
     * Sets the value of the isUnknown property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsUnknown(Boolean value) {
        this.isUnknown = value;
    }

    /**
     * Gets the value of the conversionToBaseUnit property.
     * 
     * @return
     *     possible object is
     *     {@link ConversionType }
     *     
     */
    public ConversionType getConversionToBaseUnit() {
        return conversionToBaseUnit;
    }

    /**
     * Sets the value of the conversionToBaseUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConversionType }
     *     
     */
    public void setConversionToBaseUnit(ConversionType value) {
        this.conversionToBaseUnit = value;
    }

    /**
     * Gets the value of the compositeUnit property.
     * 
     * @return
     *     possible object is
     *     {@link CompositeUnitType }
     *     
     */
    public CompositeUnitType getCompositeUnit() {
        return compositeUnit;
    }

    /**
     * Sets the value of the compositeUnit property.
     * 
     * @param value
     *     allowed object is
     *     {@link CompositeUnitType }
     *     
     */
    public void setCompositeUnit(CompositeUnitType value) {
        this.compositeUnit = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the annotation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAnnotation() {
        return annotation;
    }

    /**
     * Sets the value of the annotation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAnnotation(String value) {
        this.annotation = value;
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
        // An absent attribute reads as 1.0. Through this getter, an explicit 1.0 and an absent
        // value look the same, but only the explicit one is marshalled.
        if (modver == null) {
            return "1.0";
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
        this.modver = value;
    }

    // Static, so it is not bound and does not affect the XML.
    private static final Logger LOG =  Logger.getLogger(UnitDefinitionType.class.getName());
}
