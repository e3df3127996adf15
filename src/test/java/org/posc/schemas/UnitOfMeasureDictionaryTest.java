/*
 * Builds a one-unit dictionary through the schema's ObjectFactory and marshals it to an XML string
 * with a JAXB context for the org.posc.schemas package. It then unmarshals that string and checks
 * that the alias, the doc class count, the security class, the mixed display content and the
 * conversion factor come back.
 */
package org.posc.schemas;

import java.io.StringReader;
import java.io.StringWriter;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.Marshaller;

import org.junit.Test;

import static org.junit.Assert.*;

/**
 * A units dictionary built in code, written and read back as PoscUnitsXMLParser reads the shipped
 * one.
 */
public class UnitOfMeasureDictionaryTest {

    @Test
    public void dictionaryBuiltInCodeIsWrittenAndReadBack() throws Exception {
        ObjectFactory factory = new ObjectFactory();
        DocumentInfoType info = factory.createDocumentInfoType();
        IdentifierType name = factory.createIdentifierType();
        name.setName("Test Units");
        info.setDocumentName(name);
        IdentifierType alias = factory.createIdentifierType();
        alias.setName("Test Alias");
        info.getDocumentAlias().add(alias);
        // Only counted on the way back, so an empty abstract feature is enough.
        info.getDocClasses().add(factory.createAbstractFeatureType());
        SecurityInfoType security = factory.createSecurityInfoType();
        security.setClazz("public");
        info.getSecurityInformation().add(security);

        UnitDictionaryType foot = factory.createUnitDictionaryType();
        foot.setId("ft");
        foot.setAnnotation("ft");
        foot.setName("foot");
        DisplayType display = factory.createDisplayType();
        // Display content is mixed: plain text followed by a sup element wrapped as a JAXBElement,
        // so the order of the two items matters.
        display.getContent().add("ft");
        display.getContent().add(factory.createDisplayTypeSup("2"));
        foot.setDisplay(display);
        ConversionType conversion = factory.createConversionType();
        conversion.setBaseUnit("m");
        // The factor goes into the conversion's content list as a wrapped element, next to the m
        // base unit.
        conversion.getContent().add(factory.createConversionTypeFactor(0.3048));
        foot.setConversionToBaseUnit(conversion);

        UnitOfMeasureDictionary dictionary = factory.createUnitOfMeasureDictionary();
        dictionary.setDocumentInformation(info);
        // Set first so the next line has a units definition to add the foot to.
        dictionary.setUnitsDefinition(factory.createUnitOfMeasureDictionaryUnitsDefinition());
        dictionary.getUnitsDefinition().getUnitOfMeasure().add(foot);

        // Built from the package name, which JAXB resolves through that package's ObjectFactory or
        // jaxb.index.
        JAXBContext context = JAXBContext.newInstance("org.posc.schemas");
        StringWriter xml = new StringWriter();
        Marshaller marshaller = context.createMarshaller();
        marshaller.marshal(dictionary, xml);
        // The unmarshalled root is cast back to the dictionary type.
        UnitOfMeasureDictionary read = (UnitOfMeasureDictionary) context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));

        DocumentInfoType readInfo = read.getDocumentInformation();
        assertEquals("Test Alias", readInfo.getDocumentAlias().get(0).getName());
        assertEquals(1, readInfo.getDocClasses().size());
        assertEquals("public", readInfo.getSecurityInformation().get(0).getClazz());
        UnitDictionaryType readFoot = read.getUnitsDefinition().getUnitOfMeasure().get(0);
        // The plain text stays a String in the content list.
        assertEquals("ft", readFoot.getDisplay().getContent().get(0));
        // The sup item comes back wrapped, so its value is taken out before comparing.
        assertEquals("2", ((JAXBElement<?>) readFoot.getDisplay().getContent().get(1)).getValue());
        // The factor read back equals the one written, so 0.3048 survives the text round trip
        // exactly.
        assertEquals(0.3048, readFoot.getConversionToBaseUnit().getContent().get(0).getValue());
    }
}
