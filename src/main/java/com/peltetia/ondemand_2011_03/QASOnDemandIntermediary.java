/*
 * Client-side JAX-WS service that resolves a fixed WSDL file URL once, when the class loads, and
 * hands out QAPortType proxies through the base Service. The static block parses that URL. On a
 * MalformedURLException it stores the error wrapped as a WebServiceException instead of failing
 * class loading. The constructors without a URL call __getWsdlLocation, which rethrows that stored
 * exception, so a bad built-in URL shows up only when one of them runs. Constructors that take an
 * explicit URL never read the stored pair.
 */
package com.peltetia.ondemand_2011_03;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "QASOnDemandIntermediary", targetNamespace = "http://www.peltetia.com/OnDemand-2011-03", wsdlLocation = "file:/home/hudson/jenkins/jobs/22.0_xstore_DISTRO/workspace/avs-qas/resources/wsdl/QASOnDemandIntermediary.wsdl")
public class QASOnDemandIntermediary
    extends Service
{

    /**
     * Null exactly when the built-in URL failed to parse; the exception field below is then
     * non-null.
     */
    private final static URL QASONDEMANDINTERMEDIARY_WSDL_LOCATION;
    /**
     * Non-null only on a parse failure; the same instance is rethrown on each later default
     * construction.
     */
    private final static WebServiceException QASONDEMANDINTERMEDIARY_EXCEPTION;
    /**
     * Service name used by every constructor that does not take its own QName argument.
     */
    private final static QName QASONDEMANDINTERMEDIARY_QNAME = new QName("http://www.peltetia.com/OnDemand-2011-03", "QASOnDemandIntermediary");

    static {
        // Locals collect both outcomes because each static final field must be assigned exactly
        // once, after the try has settled which of the two is null.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/home/hudson/jenkins/jobs/22.0_xstore_DISTRO/workspace/avs-qas/resources/wsdl/QASOnDemandIntermediary.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        QASONDEMANDINTERMEDIARY_WSDL_LOCATION = url;
        QASONDEMANDINTERMEDIARY_EXCEPTION = e;
    }

    public QASOnDemandIntermediary() {
        super(__getWsdlLocation(), QASONDEMANDINTERMEDIARY_QNAME);
    }

    public QASOnDemandIntermediary(WebServiceFeature... features) {
        super(__getWsdlLocation(), QASONDEMANDINTERMEDIARY_QNAME, features);
    }

    /**
     * Skips the stored parse error entirely, so this works even when the built-in URL is
     * malformed.
     */
    public QASOnDemandIntermediary(URL wsdlLocation) {
        super(wsdlLocation, QASONDEMANDINTERMEDIARY_QNAME);
    }

    public QASOnDemandIntermediary(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, QASONDEMANDINTERMEDIARY_QNAME, features);
    }

    /**
     * The caller's serviceName replaces the default QName, so the WSDL must define a service under
     * that name.
     */
    public QASOnDemandIntermediary(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public QASOnDemandIntermediary(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns QAPortType
     */
    @WebEndpoint(name = "QAPortType")
    public QAPortType getQAPortType() {
        // Builds the port QName on each call and asks the base Service for a proxy typed to
        // QAPortType; the port must exist in the loaded WSDL.
        return super.getPort(new QName("http://www.peltetia.com/OnDemand-2011-03", "QAPortType"), QAPortType.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns QAPortType
     */
    @WebEndpoint(name = "QAPortType")
    public QAPortType getQAPortType(WebServiceFeature... features) {
        return super.getPort(new QName("http://www.peltetia.com/OnDemand-2011-03", "QAPortType"), QAPortType.class, features);
    }

    /**
     * Returns the parsed URL, or throws the stored WebServiceException if parsing failed at class
     * load.
     */
    private static URL __getWsdlLocation() {
        if (QASONDEMANDINTERMEDIARY_EXCEPTION!= null) {
            throw QASONDEMANDINTERMEDIARY_EXCEPTION;
        }
        return QASONDEMANDINTERMEDIARY_WSDL_LOCATION;
    }

}
