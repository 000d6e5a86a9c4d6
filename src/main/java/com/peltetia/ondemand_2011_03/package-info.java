/**
 * Messages of the address service, bound by JAXB in the service's namespace.
 */
@XmlSchema(namespace = "http://www.peltetia.com/OnDemand-2011-03", elementFormDefault = XmlNsForm.QUALIFIED)
@XmlAccessorType(XmlAccessType.FIELD)
package com.peltetia.ondemand_2011_03;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
