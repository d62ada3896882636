/*
 * Client-side JAX-WS Service that looks up its WSDL on the classpath once, when the class loads,
 * and hands out EServices4Endpoint proxies. A missing WSDL does not stop the class from loading;
 * the stored exception is thrown only when the no-argument constructor runs.
 */
package net.drarimex.ava.kobra.ws.eservices4.endpoint;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "EServices4Service", 
                  wsdlLocation = "/wsdl/eServices3.wsdl",
                  targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint") 
public class EServices4Service extends Service {

    private final static URL WSDL_LOCATION;
    private final static WebServiceException EXC;

    private final static QName ESERVICES4SERVICE = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "EServices4Service");
    static {
        // A leading slash resolves the resource from the classpath root; null means it was not
        // found.
        URL url = EServices4Service.class.getResource("/wsdl/eServices3.wsdl");
        WebServiceException e = null;
        if (url == null) {
            e = new WebServiceException("Cannot find '/wsdl/eServices3.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        EXC = e;
        WSDL_LOCATION = url;
    }

    public EServices4Service() {
        super(__getWsdlLocation(), ESERVICES4SERVICE);
    }

    /**
     * Takes a caller-supplied WSDL URL and service QName, skipping the classpath lookup and its
     * stored error.
     */
    public EServices4Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    @WebEndpoint(name = "EServices4Endpoint")
    public EServices4Endpoint getEServices4Endpoint() {
        // The port QName must match the WSDL port, or getPort throws WebServiceException.
        return super.getPort(new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "EServices4Endpoint"), EServices4Endpoint.class);
    }

    @WebEndpoint(name = "EServices4Endpoint")
    public EServices4Endpoint getEServices4Endpoint(WebServiceFeature... features) {
        return super.getPort(new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "EServices4Endpoint"), EServices4Endpoint.class, features);
    }

    private static URL __getWsdlLocation() {
        if (EXC != null) {
            throw EXC;
        }
        return WSDL_LOCATION;
    }

}
