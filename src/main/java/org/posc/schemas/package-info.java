/**
 * Puts every JAXB-mapped element of this package in the schema namespace, with namespace-qualified
 * local elements.
 */
@XmlSchema(namespace = "http://www.posc.org/schemas", elementFormDefault = XmlNsForm.QUALIFIED)
package org.posc.schemas;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
