package org.posc.schemas;

import java.util.logging.Logger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the org.posc.schemas package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * These QNames are all in the same namespace; the ones for ConversionType and DisplayType
     * children are used only within their declared scope.
     */
    private final static QName _DocClasses_QNAME = new QName("http://www.posc.org/schemas", "_DocClasses");
    private final static QName _DocumentInformation_QNAME = new QName("http://www.posc.org/schemas", "DocumentInformation");
    /**
     * Formula, Description, Factor and Fraction are scoped to ConversionType, so these local names
     * are bound this way only under a conversion element.
     */
    private final static QName _ConversionTypeFormula_QNAME = new QName("http://www.posc.org/schemas", "Formula");
    private final static QName _ConversionTypeDescription_QNAME = new QName("http://www.posc.org/schemas", "Description");
    private final static QName _ConversionTypeFactor_QNAME = new QName("http://www.posc.org/schemas", "Factor");
    private final static QName _ConversionTypeFraction_QNAME = new QName("http://www.posc.org/schemas", "Fraction");
    /**
     * sub, gr and sup are scoped to DisplayType and carry plain strings.
     */
    private final static QName _DisplayTypeSub_QNAME = new QName("http://www.posc.org/schemas", "sub");
    private final static QName _DisplayTypeGr_QNAME = new QName("http://www.posc.org/schemas", "gr");
    private final static QName _DisplayTypeSup_QNAME = new QName("http://www.posc.org/schemas", "sup");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: org.posc.schemas
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link UnitOfMeasureDictionary.UnitsDefinition }
     * 
     */
    public UnitOfMeasureDictionary.UnitsDefinition createUnitOfMeasureDictionaryUnitsDefinition() {
        // Each create method returns a new, empty instance; list fields stay null until their
        // getter first runs.
        return new UnitOfMeasureDictionary.UnitsDefinition();
    }

    /**
     * Create an instance of {@link ConversionType.Fraction }
     * 
     */
    public ConversionType.Fraction createConversionTypeFraction() {
        return new ConversionType.Fraction();
    }

    /**
     * Create an instance of {@link ConversionType }
     * 
     */
    public ConversionType createConversionType() {
        return new ConversionType();
    }

    /**
     * Create an instance of {@link CompositeUnitType.UnitTerm }
     * 
     */
    public CompositeUnitType.UnitTerm createCompositeUnitTypeUnitTerm() {
        return new CompositeUnitType.UnitTerm();
    }

    /**
     * Create an instance of {@link FileCrType }
     * 
     */
    public FileCrType createFileCrType() {
        return new FileCrType();
    }

    /**
     * Create an instance of {@link ReferenceToType }
     * 
     */
    public ReferenceToType createReferenceToType() {
        return new ReferenceToType();
    }

    /**
     * Create an instance of {@link UnitDictionaryType }
     * 
     */
    public UnitDictionaryType createUnitDictionaryType() {
        return new UnitDictionaryType();
    }

    /**
     * Create an instance of {@link CompositeUnitType }
     * 
     */
    public CompositeUnitType createCompositeUnitType() {
        return new CompositeUnitType();
    }

    /**
     * Create an instance of {@link SameUnitType }
     * 
     */
    public SameUnitType createSameUnitType() {
        return new SameUnitType();
    }

    /**
     * Create an instance of {@link BaseUnitType }
     * 
     */
    public BaseUnitType createBaseUnitType() {
        return new BaseUnitType();
    }

    /**
     * Create an instance of {@link DocumentInfoType }
     * 
     */
    public DocumentInfoType createDocumentInfoType() {
        return new DocumentInfoType();
    }

    /**
     * Create an instance of {@link AuditType }
     * 
     */
    public AuditType createAuditType() {
        return new AuditType();
    }

    /**
     * Create an instance of {@link ExplicitType }
     * 
     */
    public ExplicitType createExplicitType() {
        return new ExplicitType();
    }

    /**
     * Create an instance of {@link UnitOfMeasureDictionary }
     * 
     */
    public UnitOfMeasureDictionary createUnitOfMeasureDictionary() {
        return new UnitOfMeasureDictionary();
    }

    /**
     * Create an instance of {@link DisplayType }
     * 
     */
    public DisplayType createDisplayType() {
        return new DisplayType();
    }

    /**
     * Create an instance of {@link AbstractFeatureType }
     * 
     */
    public AbstractFeatureType createAbstractFeatureType() {
        return new AbstractFeatureType();
    }

    /**
     * Create an instance of {@link UnitDefinitionType }
     * 
     */
    public UnitDefinitionType createUnitDefinitionType() {
        return new UnitDefinitionType();
    }

    /**
     * Create an instance of {@link EventType }
     * 
     */
    public EventType createEventType() {
        return new EventType();
    }

    /**
     * Create an instance of {@link SecurityInfoType }
     * 
     */
    public SecurityInfoType createSecurityInfoType() {
        return new SecurityInfoType();
    }

    /**
     * Create an instance of {@link IdentifierType }
     * 
     */
    public IdentifierType createIdentifierType() {
        return new IdentifierType();
    }

    /**
     * Create an instance of {@link ConversionType.Formula }
     * 
     */
    public ConversionType.Formula createConversionTypeFormula() {
        return new ConversionType.Formula();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AbstractFeatureType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "_DocClasses")
    public JAXBElement<AbstractFeatureType> createDocClasses(AbstractFeatureType value) {
        // The null scope makes _DocClasses a global element, usable anywhere the schema refers to
        // it.
        return new JAXBElement<>(_DocClasses_QNAME, AbstractFeatureType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DocumentInfoType }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "DocumentInformation")
    public JAXBElement<DocumentInfoType> createDocumentInformation(DocumentInfoType value) {
        // DocumentInformation is declared global, with DocumentInfoType as its content.
        return new JAXBElement<>(_DocumentInformation_QNAME, DocumentInfoType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConversionType.Formula }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "Formula", scope = ConversionType.class)
    public JAXBElement<ConversionType.Formula> createConversionTypeFormula(ConversionType.Formula value) {
        // Passing ConversionType.class as the scope ties this wrapper to ConversionType content;
        // the QName alone would not separate it from a global Formula.
        return new JAXBElement<>(_ConversionTypeFormula_QNAME, ConversionType.Formula.class, ConversionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "Description", scope = ConversionType.class)
    public JAXBElement<String> createConversionTypeDescription(String value) {
        // Description is scoped here to ConversionType and wraps a String.
        return new JAXBElement<>(_ConversionTypeDescription_QNAME, String.class, ConversionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Double }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "Factor", scope = ConversionType.class)
    public JAXBElement<Double> createConversionTypeFactor(Double value) {
        // The Factor value is boxed; a null value gives an element with no value.
        return new JAXBElement<>(_ConversionTypeFactor_QNAME, Double.class, ConversionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ConversionType.Fraction }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "Fraction", scope = ConversionType.class)
    public JAXBElement<ConversionType.Fraction> createConversionTypeFraction(ConversionType.Fraction value) {
        // Wraps a Fraction so it can go into ConversionType's mixed-kind content list.
        return new JAXBElement<>(_ConversionTypeFraction_QNAME, ConversionType.Fraction.class, ConversionType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "sub", scope = DisplayType.class)
    public JAXBElement<String> createDisplayTypeSub(String value) {
        // Wraps subscript text as an element inside DisplayType's mixed content.
        return new JAXBElement<>(_DisplayTypeSub_QNAME, String.class, DisplayType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "gr", scope = DisplayType.class)
    public JAXBElement<String> createDisplayTypeGr(String value) {
        // Wraps the gr element's text for DisplayType content.
        return new JAXBElement<>(_DisplayTypeGr_QNAME, String.class, DisplayType.class, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://www.posc.org/schemas", name = "sup", scope = DisplayType.class)
    public JAXBElement<String> createDisplayTypeSup(String value) {
        // Wraps superscript text; plain text between such elements goes into the list as bare
        // Strings.
        return new JAXBElement<>(_DisplayTypeSup_QNAME, String.class, DisplayType.class, value);
    }

    /**
     * The logger is declared but unused.
     */
    private static final Logger LOG = Logger.getLogger(ObjectFactory.class.getName());
}
