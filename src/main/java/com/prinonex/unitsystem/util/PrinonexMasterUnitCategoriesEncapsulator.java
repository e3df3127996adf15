/*
 * Holds the master list of unit categories as one shared object that JAXB turns into XML and back.
 * loadMasterUnits parses an XML string into a temporary object and copies its list into the shared
 * instance. getXmlString writes the shared instance out as indented XML. Both act on the instance
 * from getInstance(), which must have been called first.
 */
package com.prinonex.unitsystem.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;
import javax.xml.bind.annotation.XmlRootElement;

import org.openide.util.Exceptions;

@XmlRootElement
public class PrinonexMasterUnitCategoriesEncapsulator {
        private List<PrinonexMasterUnitCategories> masterUnitCategorieses = new ArrayList<PrinonexMasterUnitCategories>();
        
        private static PrinonexMasterUnitCategoriesEncapsulator singletone;

        /**
         * Private, yet JAXB can still create temporary instances through it while unmarshalling.
         */
        private PrinonexMasterUnitCategoriesEncapsulator() {
        }
        
        public static PrinonexMasterUnitCategoriesEncapsulator getInstance(){
            if(singletone == null){
                singletone = new PrinonexMasterUnitCategoriesEncapsulator();
            }
            return singletone;
        }
        
       
        public List<PrinonexMasterUnitCategories> getMasterUnitCategorieses() {
            return masterUnitCategorieses;
        }

        public void setMasterUnitCategorieses(List<PrinonexMasterUnitCategories> masterUnitCategorieses) {
            this.masterUnitCategorieses = masterUnitCategorieses;
        }
        
    public void loadMasterUnits(String masterUnitsXml) {
        // Null, empty or whitespace-only input is ignored and leaves the current list untouched.
        if (masterUnitsXml != null && !masterUnitsXml.trim().equals("")) {
            try {

                JAXBContext jAXBContext = JAXBContext.newInstance(PrinonexMasterUnitCategoriesEncapsulator.class);
                Unmarshaller um = jAXBContext.createUnmarshaller();
                StringReader reader = new StringReader(masterUnitsXml);
                PrinonexMasterUnitCategoriesEncapsulator categoriesEncapsulator = (PrinonexMasterUnitCategoriesEncapsulator) um.unmarshal(reader);
                // The parsed list replaces the list of the shared instance rather than this
                // object's, so the shared instance must already exist; on a parse error the
                // message is printed and the old list is kept.
                singletone.setMasterUnitCategorieses(categoriesEncapsulator.getMasterUnitCategorieses());
            } catch (JAXBException ex) {
                Exceptions.printStackTrace(ex);
            }
        }
    }

    public String getXmlString() {
        StringWriter writer = null;
        try {
            JAXBContext jAXBContext = JAXBContext.newInstance(PrinonexMasterUnitCategoriesEncapsulator.class);
            Marshaller m = jAXBContext.createMarshaller();
            m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            writer = new StringWriter();
            if (singletone != null) {
                m.marshal(singletone, writer);
            }
        } catch (JAXBException ex) {
            Exceptions.printStackTrace(ex);
        }
        // Writer is still null only when the context or marshaller could not be created, and then
        // a single space is returned; a null shared instance yields an empty string.
        if (writer != null) {
            return writer.toString();
        }
        return " ";
    }
}
