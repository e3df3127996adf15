/**
 * Elements, nested ones too, use this namespace; attributes stay unqualified.
 */
@XmlSchema(namespace = "http://www.ralvoto.org/schemas", elementFormDefault = XmlNsForm.QUALIFIED)
package org.ralvoto.schemas;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
