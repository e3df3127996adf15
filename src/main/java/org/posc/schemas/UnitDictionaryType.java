package org.posc.schemas;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for unitDictionaryType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="unitDictionaryType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="QuantityType" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="DimensionalClass" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SameUnit" type="{http://www.posc.org/schemas}sameUnitType" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="CatalogName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CatalogSymbol" type="{http://www.posc.org/schemas}explicitType" minOccurs="0"/>
 *         &lt;element name="Display" type="{http://www.posc.org/schemas}displayType" minOccurs="0"/>
 *         &lt;element name="Deprecated" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;choice>
 *           &lt;element name="BaseUnit" type="{http://www.posc.org/schemas}baseUnitType"/>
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
 * 
*/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unitDictionaryType", propOrder = {
    "name",
    "quantityType",
    "dimensionalClass",
    "sameUnit",
    "catalogName",
    "catalogSymbol",
    "display",
    "deprecated",
    "baseUnit",
    "conversionToBaseUnit",
    "compositeUnit"
})
public class UnitDictionaryType {

    // propOrder mirrors the schema sequence, with Deprecated placed between Display and BaseUnit.
    // Every bound field must be listed under its exact field name, or building the JAXB context
    // fails. Marshalled elements follow this order.
    @XmlElement(name = "Name", required = true)
    protected String name;
    
    // QuantityType may repeat, so it is a list. There is no setter; entries arrive only by
    // unmarshalling, which fills the field directly.
    @XmlElement(name = "QuantityType")
    protected List<String> quantityType;
    
    @XmlElement(name = "DimensionalClass")
    protected String dimensionalClass;
    
    // SameUnit may repeat and, like QuantityType, has no setter; it is filled only by
    // unmarshalling.
    @XmlElement(name = "SameUnit")
    protected List<SameUnitType> sameUnit;
    
    @XmlElement(name = "CatalogName")
    protected String catalogName;
    
    @XmlElement(name = "CatalogSymbol")
    protected ExplicitType catalogSymbol;
    
    @XmlElement(name = "Display")
    protected DisplayType display;
    
    // Deprecated is kept as free text, and nothing in this class interprets it.
    @XmlElement(name = "Deprecated")
    protected String deprecated;
    
    // This choice has only two branches: BaseUnit, or the ConversionToBaseUnit and CompositeUnit
    // pair. Unlike UnitDefinitionType it has no IsUnknown branch. Nothing here stops both branches
    // being set, and marshalling writes every non-null field.
    @XmlElement(name = "BaseUnit")
    protected BaseUnitType baseUnit;
    
    @XmlElement(name = "ConversionToBaseUnit")
    protected ConversionType conversionToBaseUnit;
    
    @XmlElement(name = "CompositeUnit")
    protected CompositeUnitType compositeUnit;
    
    // The schema requires id, but without validation a missing id leaves this null.
    @XmlAttribute(required = true)
    protected String id;
    
    @XmlAttribute
    protected String annotation;
    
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
     * <p>The returned list is the JAXB object's own list; add to it to fill the property.
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     * @return
     *     The live list of the quantityType property.
     */
    public List<String> getQuantityType() {
        // Lazy creation means the getter never returns null, so an absent QuantityType yields an
        // empty list. After the first call the field is no longer null, and an empty list marshals
        // to no elements.
        if (quantityType == null) {
            quantityType = new ArrayList<>();
        }
        return this.quantityType;
    }

    /**
     * Gets the value of the dimensionalClass property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDimensionalClass() {
        return dimensionalClass;
    }

    /**
     * Sets the value of the dimensionalClass property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDimensionalClass(String value) {
        this.dimensionalClass = value;
    }

    /**
     * Gets the value of the sameUnit property.
     * 
     * <p>The returned list is the JAXB object's own list; add to it to fill the property.
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link SameUnitType }
     * 
     * 
     * @return
     *     The live list of the sameUnit property.
     */
    public List<SameUnitType> getSameUnit() {
        // Same lazy creation as QuantityType, so absent SameUnit elements give an empty list,
        // never null.
        if (sameUnit == null) {
            sameUnit = new ArrayList<>();
        }
        return this.sameUnit;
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
     * Gets the value of the deprecated property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeprecated() {
        return deprecated;
    }

    /**
     * Sets the value of the deprecated property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeprecated(String value) {
        this.deprecated = value;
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
        // The default here is 2.0, whereas UnitDefinitionType uses 1.0. It lives only in the
        // getter, so an unset modver is omitted when marshalled.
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
        this.modver = value;
    }

    // Static, so JAXB does not bind it.
    private static final Logger LOG =  Logger.getLogger(UnitDictionaryType.class.getName());    
}
