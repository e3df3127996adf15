package org.posc.schemas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for abstractFeatureType complex type.
 * 
 * <p>The content of a _DocClasses element; it carries no members of its own.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abstractFeatureType")
public class AbstractFeatureType {

}
