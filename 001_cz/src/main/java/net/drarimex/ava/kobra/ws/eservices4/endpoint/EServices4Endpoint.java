/*
 * Declares the SOAP operations of one JAX-WS port type, serving both as the contract a server
 * implementation fulfils and as the proxy type that clients get from EServices4Service. Every
 * operation has the same shape: one request value object goes in, one response value object comes
 * out, and each is bound to a named XML element in the same target namespace. With the BARE
 * parameter style the request object is the whole body payload rather than a child of a wrapper,
 * so the element names in the annotations are what tie a message to its method.
 */
package net.drarimex.ava.kobra.ws.eservices4.endpoint;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import net.drarimex.ava.kobra.ws.eservices4.vo.GetKartaZivotaListRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKartaZivotaListResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKartaZivotaObeRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKartaZivotaObeResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKartaZivotaRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKartaZivotaResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKartaZivotaSMSRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKartaZivotaSMSResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKlasifikaceRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetKlasifikaceResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetMojiLekariRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetMojiLekariResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetMojiPojistenciRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetMojiPojistenciResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetOrdinacniHodinyICORequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetOrdinacniHodinyICOResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetOsetrujiciLekariRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetOsetrujiciLekariResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetOsobniUcetPraktickyLekarRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetOsobniUcetPraktickyLekarResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetOsobniUcetRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetOsobniUcetResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetPojistneDobyRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetPojistneDobyResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetPrehledPlatebRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetPrehledPlatebResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetPrehledPoplatkuRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetPrehledPoplatkuResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetPrukazPojistenceRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetPrukazPojistenceResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetRodinnyPrislusnikRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetRodinnyPrislusnikResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetSouhlasRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetSouhlasResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetSouhlasZdravotnickaZachrannaSluzbaRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetSouhlasZdravotnickaZachrannaSluzbaResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetVyuctovaniPrehleduOSVCRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.GetVyuctovaniPrehleduOSVCResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetFormularRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetFormularResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetKartaZivotaRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetKartaZivotaResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetPrihlaskaPojistenceRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetPrihlaskaPojistenceResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetSouhlasRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetSouhlasResponseType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetSouhlasZdravotnickaZachrannaSluzbaRequestType;
import net.drarimex.ava.kobra.ws.eservices4.vo.SetSouhlasZdravotnickaZachrannaSluzbaResponseType;

/**
 * The namespace and name form the port type QName, which must agree with the WSDL and with the
 * port QName used in EServices4Service. XmlSeeAlso adds three ObjectFactory classes to the JAXB
 * context so the vo types can be marshalled; the unqualified one is not imported, so it resolves
 * to this package. Under BARE style each method may take only one body parameter, and adding a
 * second would break the binding.
 */
@WebService(targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "EServices4Endpoint")
@XmlSeeAlso({net.drarimex.ava.kobra.ws.eservices4.vo.ObjectFactory.class, ObjectFactory.class, net.drarimex.ava.kobra.ws.typ.vo.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface EServices4Endpoint {

    // WebResult name and partName set the response element and its WSDL part, and WebParam does
    // the same for the request. The Java method name differs from operationName only in case, and
    // operationName is what must match the WSDL operation. Most operations here share the action
    // urn:#NewOperation, so the action cannot tell them apart; their distinct request element
    // names do.
    @WebResult(name = "GetKartaZivotaObeResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetKartaZivotaObeResponse")
    @WebMethod(operationName = "GetKartaZivotaObe", action = "urn:#NewOperation")
    public GetKartaZivotaObeResponseType getKartaZivotaObe(
        @WebParam(partName = "GetKartaZivotaObeRequest", name = "GetKartaZivotaObeRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetKartaZivotaObeRequestType getKartaZivotaObeRequest
    );

    // Same binding pattern as above. Renaming the operation, the request element or the response
    // element changes the wire format, so the WSDL and any generated client must change with it.
    @WebResult(name = "GetPrukazPojistenceResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetPrukazPojistenceResponse")
    @WebMethod(operationName = "GetPrukazPojistence", action = "urn:#NewOperation")
    public GetPrukazPojistenceResponseType getPrukazPojistence(
        @WebParam(partName = "GetPrukazPojistenceRequest", name = "GetPrukazPojistenceRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetPrukazPojistenceRequestType getPrukazPojistenceRequest
    );

    // The request and response classes come from the vo package and are known to JAXB through the
    // vo ObjectFactory listed in XmlSeeAlso.
    @WebResult(name = "GetRodinnyPrislusnikResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetRodinnyPrislusnikResponse")
    @WebMethod(operationName = "GetRodinnyPrislusnik", action = "urn:#NewOperation")
    public GetRodinnyPrislusnikResponseType getRodinnyPrislusnik(
        @WebParam(partName = "GetRodinnyPrislusnikRequest", name = "GetRodinnyPrislusnikRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetRodinnyPrislusnikRequestType getRodinnyPrislusnikRequest
    );

    // No checked exceptions are declared. On the client, a SOAP fault from this or any other call
    // therefore surfaces as an unchecked SOAPFaultException or WebServiceException rather than as
    // a typed fault.
    @WebResult(name = "GetPrehledPlatebResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetPrehledPlatebResponse")
    @WebMethod(operationName = "GetPrehledPlateb", action = "urn:#NewOperation")
    public GetPrehledPlatebResponseType getPrehledPlateb(
        @WebParam(partName = "GetPrehledPlatebRequest", name = "GetPrehledPlatebRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetPrehledPlatebRequestType getPrehledPlatebRequest
    );

    // The Set operations use the same binding as the Get ones. No method here carries a one-way
    // annotation, so each call is request-response and waits for its response element.
    @WebResult(name = "SetKartaZivotaResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "SetKartaZivotaResponse")
    @WebMethod(operationName = "SetKartaZivota", action = "urn:#NewOperation")
    public SetKartaZivotaResponseType setKartaZivota(
        @WebParam(partName = "SetKartaZivotaRequest", name = "SetKartaZivotaRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        SetKartaZivotaRequestType setKartaZivotaRequest
    );

    // One of only two operations with its own action value rather than the shared one. Its result
    // element name begins with a lowercase letter, unlike the operation and request names, and
    // responses carry exactly that spelling on the wire.
    @WebResult(name = "getOrdinacniHodinyICOResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "getOrdinacniHodinyICOResponse")
    @WebMethod(operationName = "GetOrdinacniHodinyICO", action = "urn:#GetOrdinacniHodinyICO")
    public GetOrdinacniHodinyICOResponseType getOrdinacniHodinyICO(
        @WebParam(partName = "GetOrdinacniHodinyICORequest", name = "GetOrdinacniHodinyICORequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetOrdinacniHodinyICORequestType getOrdinacniHodinyICORequest
    );

    // Sits beside getKartaZivotaObe, getKartaZivotaSMS and getKartaZivotaList. Each of these has
    // its own request and response types, so their payloads are not interchangeable even though
    // the names overlap.
    @WebResult(name = "GetKartaZivotaResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetKartaZivotaResponse")
    @WebMethod(operationName = "GetKartaZivota", action = "urn:#NewOperation")
    public GetKartaZivotaResponseType getKartaZivota(
        @WebParam(partName = "GetKartaZivotaRequest", name = "GetKartaZivotaRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetKartaZivotaRequestType getKartaZivotaRequest
    );

    // Here, as everywhere in this interface, partName equals the element name. The part name
    // appears only in the WSDL message definition, while the element name is what appears in the
    // SOAP body.
    @WebResult(name = "SetSouhlasZdravotnickaZachrannaSluzbaResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "SetSouhlasZdravotnickaZachrannaSluzbaResponse")
    @WebMethod(operationName = "SetSouhlasZdravotnickaZachrannaSluzba", action = "urn:#NewOperation")
    public SetSouhlasZdravotnickaZachrannaSluzbaResponseType setSouhlasZdravotnickaZachrannaSluzba(
        @WebParam(partName = "SetSouhlasZdravotnickaZachrannaSluzbaRequest", name = "SetSouhlasZdravotnickaZachrannaSluzbaRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        SetSouhlasZdravotnickaZachrannaSluzbaRequestType setSouhlasZdravotnickaZachrannaSluzbaRequest
    );

    // The order of methods in this interface does not affect dispatch. A message is matched by its
    // operation and element names, so methods can be reordered without changing behaviour.
    @WebResult(name = "GetVyuctovaniPrehleduOSVCResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetVyuctovaniPrehleduOSVCResponse")
    @WebMethod(operationName = "GetVyuctovaniPrehleduOSVC", action = "urn:#NewOperation")
    public GetVyuctovaniPrehleduOSVCResponseType getVyuctovaniPrehleduOSVC(
        @WebParam(partName = "GetVyuctovaniPrehleduOSVCRequest", name = "GetVyuctovaniPrehleduOSVCRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetVyuctovaniPrehleduOSVCRequestType getVyuctovaniPrehleduOSVCRequest
    );

    // Linked to setSouhlasZdravotnickaZachrannaSluzba only by name. The annotations bind the two
    // methods to separate request and response types and separate elements.
    @WebResult(name = "GetSouhlasZdravotnickaZachrannaSluzbaResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetSouhlasZdravotnickaZachrannaSluzbaResponse")
    @WebMethod(operationName = "GetSouhlasZdravotnickaZachrannaSluzba", action = "urn:#NewOperation")
    public GetSouhlasZdravotnickaZachrannaSluzbaResponseType getSouhlasZdravotnickaZachrannaSluzba(
        @WebParam(partName = "GetSouhlasZdravotnickaZachrannaSluzbaRequest", name = "GetSouhlasZdravotnickaZachrannaSluzbaRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetSouhlasZdravotnickaZachrannaSluzbaRequestType getSouhlasZdravotnickaZachrannaSluzbaRequest
    );

    // The only operation without an action attribute, so it takes the annotation's default action
    // instead of urn:#NewOperation. The WSDL binding for this operation must agree with that
    // default.
    @WebResult(name = "GetPrehledPoplatkuResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetPrehledPoplatkuResponse")
    @WebMethod(operationName = "GetPrehledPoplatku")
    public GetPrehledPoplatkuResponseType getPrehledPoplatku(
        @WebParam(partName = "GetPrehledPoplatkuRequest", name = "GetPrehledPoplatkuRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetPrehledPoplatkuRequestType getPrehledPoplatkuRequest
    );

    // A call through a client proxy blocks until the response arrives. Neither this operation nor
    // any other in the interface declares an asynchronous variant.
    @WebResult(name = "GetKartaZivotaSMSResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetKartaZivotaSMSResponse")
    @WebMethod(operationName = "GetKartaZivotaSMS", action = "urn:#NewOperation")
    public GetKartaZivotaSMSResponseType getKartaZivotaSMS(
        @WebParam(partName = "GetKartaZivotaSMSRequest", name = "GetKartaZivotaSMSRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetKartaZivotaSMSRequestType getKartaZivotaSMSRequest
    );

    // Whatever list the name suggests is carried inside GetKartaZivotaListResponseType. The method
    // itself returns a single object, because the bare style maps the result to one body element.
    @WebResult(name = "GetKartaZivotaListResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetKartaZivotaListResponse")
    @WebMethod(operationName = "GetKartaZivotaList", action = "urn:#NewOperation")
    public GetKartaZivotaListResponseType getKartaZivotaList(
        @WebParam(partName = "GetKartaZivotaListRequest", name = "GetKartaZivotaListRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetKartaZivotaListRequestType getKartaZivotaListRequest
    );

    // Distinct from getOsobniUcet further down: it has a different operation name, different
    // elements and different types, so a request for one is never bound to the other.
    @WebResult(name = "GetOsobniUcetPraktickyLekarResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetOsobniUcetPraktickyLekarResponse")
    @WebMethod(operationName = "GetOsobniUcetPraktickyLekar", action = "urn:#NewOperation")
    public GetOsobniUcetPraktickyLekarResponseType getOsobniUcetPraktickyLekar(
        @WebParam(partName = "GetOsobniUcetPraktickyLekarRequest", name = "GetOsobniUcetPraktickyLekarRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetOsobniUcetPraktickyLekarRequestType getOsobniUcetPraktickyLekarRequest
    );

    // The request element's local name together with the shared namespace must stay unique among
    // all operations, because that pair is what distinguishes this payload from the others.
    @WebResult(name = "GetMojiLekariResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetMojiLekariResponse")
    @WebMethod(operationName = "GetMojiLekari", action = "urn:#NewOperation")
    public GetMojiLekariResponseType getMojiLekari(
        @WebParam(partName = "GetMojiLekariRequest", name = "GetMojiLekariRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetMojiLekariRequestType getMojiLekariRequest
    );

    // Pairs by name with setSouhlas at the end of the interface, but the two share no types and no
    // elements.
    @WebResult(name = "GetSouhlasResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetSouhlasResponse")
    @WebMethod(operationName = "GetSouhlas", action = "urn:#NewOperation")
    public GetSouhlasResponseType getSouhlas(
        @WebParam(partName = "GetSouhlasRequest", name = "GetSouhlasRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetSouhlasRequestType getSouhlasRequest
    );

    // The second operation with a dedicated action. Its action value differs from the shared one,
    // so a client sending the action header for this call must use this exact string.
    @WebResult(name = "GetOsetrujiciLekariResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetOsetrujiciLekariResponse")
    @WebMethod(operationName = "GetOsetrujiciLekari", action = "urn:#GetOsetrujiciLekari")
    public GetOsetrujiciLekariResponseType getOsetrujiciLekari(
        @WebParam(partName = "GetOsetrujiciLekariRequest", name = "GetOsetrujiciLekariRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetOsetrujiciLekariRequestType getOsetrujiciLekariRequest
    );

    // Takes its single request object as the whole SOAP body. Passing null from a client leaves no
    // body element to identify the operation by.
    @WebResult(name = "SetPrihlaskaPojistenceResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "SetPrihlaskaPojistenceResponse")
    @WebMethod(operationName = "SetPrihlaskaPojistence", action = "urn:#NewOperation")
    public SetPrihlaskaPojistenceResponseType setPrihlaskaPojistence(
        @WebParam(partName = "SetPrihlaskaPojistenceRequest", name = "SetPrihlaskaPojistenceRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        SetPrihlaskaPojistenceRequestType setPrihlaskaPojistenceRequest
    );

    // Follows the same single-in, single-out bare binding. Any change to SetFormularRequestType's
    // XML mapping alters what this operation accepts.
    @WebResult(name = "SetFormularResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "SetFormularResponse")
    @WebMethod(operationName = "SetFormular", action = "urn:#NewOperation")
    public SetFormularResponseType setFormular(
        @WebParam(partName = "SetFormularRequest", name = "SetFormularRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        SetFormularRequestType setFormularRequest
    );

    // Request and response element names match the operation name plus Request or Response, the
    // convention the endpoint follows everywhere except the lowercase result element of
    // getOrdinacniHodinyICO.
    @WebResult(name = "GetMojiPojistenciResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetMojiPojistenciResponse")
    @WebMethod(operationName = "GetMojiPojistenci", action = "urn:#NewOperation")
    public GetMojiPojistenciResponseType getMojiPojistenci(
        @WebParam(partName = "GetMojiPojistenciRequest", name = "GetMojiPojistenciRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetMojiPojistenciRequestType getMojiPojistenciRequest
    );

    // The response type carries all returned data; the method has no out or holder parameters, as
    // bare style with one input allows.
    @WebResult(name = "GetPojistneDobyResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetPojistneDobyResponse")
    @WebMethod(operationName = "GetPojistneDoby", action = "urn:#NewOperation")
    public GetPojistneDobyResponseType getPojistneDoby(
        @WebParam(partName = "GetPojistneDobyRequest", name = "GetPojistneDobyRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetPojistneDobyRequestType getPojistneDobyRequest
    );

    // Bound to GetOsobniUcetRequest and GetOsobniUcetResponse, separate from the elements of
    // getOsobniUcetPraktickyLekar.
    @WebResult(name = "GetOsobniUcetResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetOsobniUcetResponse")
    @WebMethod(operationName = "GetOsobniUcet", action = "urn:#NewOperation")
    public GetOsobniUcetResponseType getOsobniUcet(
        @WebParam(partName = "GetOsobniUcetRequest", name = "GetOsobniUcetRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetOsobniUcetRequestType getOsobniUcetRequest
    );

    // Uses the shared action, so like most operations it is told apart from the others only by its
    // request element.
    @WebResult(name = "GetKlasifikaceResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "GetKlasifikaceResponse")
    @WebMethod(operationName = "GetKlasifikace", action = "urn:#NewOperation")
    public GetKlasifikaceResponseType getKlasifikace(
        @WebParam(partName = "GetKlasifikaceRequest", name = "GetKlasifikaceRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        GetKlasifikaceRequestType getKlasifikaceRequest
    );

    // The last operation in the interface. New operations follow the same annotation pattern and
    // also need matching WSDL entries and vo types.
    @WebResult(name = "SetSouhlasResponse", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint", partName = "SetSouhlasResponse")
    @WebMethod(operationName = "SetSouhlas", action = "urn:#NewOperation")
    public SetSouhlasResponseType setSouhlas(
        @WebParam(partName = "SetSouhlasRequest", name = "SetSouhlasRequest", targetNamespace = "net:atos:ava:kobra:ws:eservices4:endpoint")
        SetSouhlasRequestType setSouhlasRequest
    );
}
