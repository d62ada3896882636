/*
 * Wraps each request and response payload type of the service endpoint in a JAXBElement with its
 * own global XML element name, so JAXB can marshal and unmarshal these payloads as top-level
 * elements. Each create method pairs one static QName constant with one payload class and a null
 * scope. The @XmlElementDecl on each method tells a JAXB context which element name maps back to
 * which class when reading incoming XML. The QName constants are built once at class load and
 * shared by every instance, and the factory holds no other state, so its methods can be called in
 * any order and from any thread.
 */
package net.drarimex.ava.kobra.ws.eservices4.endpoint;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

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
 * This object contains factory methods for each Java content interface and Java element interface generated in the net.drarimex.ava.kobra.ws.eservices4.endpoint package.
 * <p>An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations and model groups.  Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	private final static QName _GetVyuctovaniPrehleduOSVCRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetVyuctovaniPrehleduOSVCRequest");
	/**
	 * The local names are case-sensitive and copy the operation element names exactly, so
	 * GetPojistneDobyRequest and getPojistneDobyRequest would be two unrelated elements.
	 */
	private final static QName _GetPojistneDobyRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetPojistneDobyRequest");
	/**
	 * Request and response constants for one operation differ only in their suffix, and each is
	 * used by its own create method.
	 */
	private final static QName _GetPojistneDobyResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetPojistneDobyResponse");
	private final static QName _GetKlasifikaceResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKlasifikaceResponse");
	private final static QName _GetPrukazPojistenceResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetPrukazPojistenceResponse");
	/**
	 * The longest names, such as this one, are the exact element names too and must not be
	 * shortened.
	 */
	private final static QName _SetSouhlasZdravotnickaZachrannaSluzbaResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetSouhlasZdravotnickaZachrannaSluzbaResponse");
	private final static QName _GetOsobniUcetPraktickyLekarRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetOsobniUcetPraktickyLekarRequest");
	/**
	 * The constants are not kept in any order, and request and response constants of one operation
	 * can lie far apart. Search by name rather than by position when adding or renaming one.
	 */
	private final static QName _SetKartaZivotaRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetKartaZivotaRequest");
	private final static QName _GetSouhlasRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetSouhlasRequest");
	private final static QName _GetVyuctovaniPrehleduOSVCResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetVyuctovaniPrehleduOSVCResponse");
	private final static QName _GetSouhlasZdravotnickaZachrannaSluzbaRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetSouhlasZdravotnickaZachrannaSluzbaRequest");
	private final static QName _GetOsobniUcetRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetOsobniUcetRequest");
	private final static QName _SetFormularResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetFormularResponse");
	private final static QName _SetSouhlasResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetSouhlasResponse");
	private final static QName _GetOrdinacniHodinyICOResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "getOrdinacniHodinyICOResponse");
	private final static QName _GetPrehledPlatebRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetPrehledPlatebRequest");
	private final static QName _GetPrehledPoplatkuResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetPrehledPoplatkuResponse");
	private final static QName _GetRodinnyPrislusnikRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetRodinnyPrislusnikRequest");
	private final static QName _SetPrihlaskaPojistenceRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetPrihlaskaPojistenceRequest");
	private final static QName _GetSouhlasZdravotnickaZachrannaSluzbaResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetSouhlasZdravotnickaZachrannaSluzbaResponse");
	private final static QName _GetOsetrujiciLekariRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetOsetrujiciLekariRequest");
	private final static QName _GetPrehledPoplatkuRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetPrehledPoplatkuRequest");
	private final static QName _GetOsetrujiciLekariResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetOsetrujiciLekariResponse");
	/**
	 * The request for this operation uses an uppercase first letter, while its response constant
	 * above does not, so the two element names are not simple suffix variants of each other.
	 */
	private final static QName _GetOrdinacniHodinyICORequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetOrdinacniHodinyICORequest");
	private final static QName _GetKartaZivotaObeResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKartaZivotaObeResponse");
	private final static QName _GetKartaZivotaObeRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKartaZivotaObeRequest");
	private final static QName _GetKartaZivotaSMSResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKartaZivotaSMSResponse");
	private final static QName _SetPrihlaskaPojistenceResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetPrihlaskaPojistenceResponse");
	private final static QName _GetKartaZivotaSMSRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKartaZivotaSMSRequest");
	private final static QName _GetMojiPojistenciRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetMojiPojistenciRequest");
	private final static QName _GetPrukazPojistenceRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetPrukazPojistenceRequest");
	private final static QName _SetSouhlasZdravotnickaZachrannaSluzbaRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetSouhlasZdravotnickaZachrannaSluzbaRequest");
	private final static QName _GetKlasifikaceRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKlasifikaceRequest");
	/**
	 * The GetKartaZivota family has separate constants for the plain, List, Obe and SMS variants.
	 * Each variant is its own element with its own payload class, and they are not
	 * interchangeable.
	 */
	private final static QName _GetKartaZivotaRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKartaZivotaRequest");
	private final static QName _SetFormularRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetFormularRequest");
	private final static QName _GetKartaZivotaListRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKartaZivotaListRequest");
	private final static QName _GetMojiLekariResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetMojiLekariResponse");
	private final static QName _GetOsobniUcetPraktickyLekarResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetOsobniUcetPraktickyLekarResponse");
	private final static QName _GetMojiLekariRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetMojiLekariRequest");
	private final static QName _GetMojiPojistenciResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetMojiPojistenciResponse");
	private final static QName _GetKartaZivotaListResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKartaZivotaListResponse");
	private final static QName _SetSouhlasRequest_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetSouhlasRequest");
	private final static QName _GetKartaZivotaResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetKartaZivotaResponse");
	private final static QName _GetSouhlasResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetSouhlasResponse");
	private final static QName _GetOsobniUcetResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetOsobniUcetResponse");
	private final static QName _SetKartaZivotaResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "SetKartaZivotaResponse");
	private final static QName _GetRodinnyPrislusnikResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetRodinnyPrislusnikResponse");
	/**
	 * This is the last of the element names. Each constant is used by exactly one create method
	 * below.
	 */
	private final static QName _GetPrehledPlatebResponse_QNAME = new QName("net:atos:ava:kobra:ws:eservices4:endpoint", "GetPrehledPlatebResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: net.drarimex.ava.kobra.ws.eservices4.endpoint
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVyuctovaniPrehleduOSVCRequestType }{@code >}} Jmeno operace vypisu vyuctovani pro DOS/VC pojistence
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetVyuctovaniPrehleduOSVCRequest")
	public JAXBElement<GetVyuctovaniPrehleduOSVCRequestType> createGetVyuctovaniPrehleduOSVCRequest(GetVyuctovaniPrehleduOSVCRequestType value)
	{
		// The declared type fixes the class the marshaller uses to write the content, and a null
		// scope makes the element global rather than local to an enclosing type. No null check is
		// made on value, so a null argument is passed straight into the element.
		return new JAXBElement<GetVyuctovaniPrehleduOSVCRequestType>(_GetVyuctovaniPrehleduOSVCRequest_QNAME, GetVyuctovaniPrehleduOSVCRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetPojistneDobyRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetPojistneDobyRequest")
	public JAXBElement<GetPojistneDobyRequestType> createGetPojistneDobyRequest(GetPojistneDobyRequestType value)
	{
		// The QName gives the element name the marshaller writes, and the declared class tells
		// JAXB how to write the value's content under that name.
		return new JAXBElement<GetPojistneDobyRequestType>(_GetPojistneDobyRequest_QNAME, GetPojistneDobyRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetPojistneDobyResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetPojistneDobyResponse")
	public JAXBElement<GetPojistneDobyResponseType> createGetPojistneDobyResponse(GetPojistneDobyResponseType value)
	{
		// The result is a new element object on every call. The static QName is the only thing
		// shared between calls.
		return new JAXBElement<GetPojistneDobyResponseType>(_GetPojistneDobyResponse_QNAME, GetPojistneDobyResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKlasifikaceResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKlasifikaceResponse")
	public JAXBElement<GetKlasifikaceResponseType> createGetKlasifikaceResponse(GetKlasifikaceResponseType value)
	{
		// Marshalling this element writes a GetKlasifikaceResponse root. A bare
		// GetKlasifikaceResponseType value would carry no element name of its own.
		return new JAXBElement<GetKlasifikaceResponseType>(_GetKlasifikaceResponse_QNAME, GetKlasifikaceResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetPrukazPojistenceResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetPrukazPojistenceResponse")
	public JAXBElement<GetPrukazPojistenceResponseType> createGetPrukazPojistenceResponse(GetPrukazPojistenceResponseType value)
	{
		// Read side: when an unmarshaller sees a GetPrukazPojistenceResponse root, the annotation
		// above lets JAXB return it as a JAXBElement of this same declared type.
		return new JAXBElement<GetPrukazPojistenceResponseType>(_GetPrukazPojistenceResponse_QNAME, GetPrukazPojistenceResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetSouhlasZdravotnickaZachrannaSluzbaResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetSouhlasZdravotnickaZachrannaSluzbaResponse")
	public JAXBElement<SetSouhlasZdravotnickaZachrannaSluzbaResponseType> createSetSouhlasZdravotnickaZachrannaSluzbaResponse(SetSouhlasZdravotnickaZachrannaSluzbaResponseType value)
	{
		// The arguments follow the usual order of name, declared type, scope and value. Null sits
		// in the scope position, which marks the element as global.
		return new JAXBElement<SetSouhlasZdravotnickaZachrannaSluzbaResponseType>(_SetSouhlasZdravotnickaZachrannaSluzbaResponse_QNAME, SetSouhlasZdravotnickaZachrannaSluzbaResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetOsobniUcetPraktickyLekarRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetOsobniUcetPraktickyLekarRequest")
	public JAXBElement<GetOsobniUcetPraktickyLekarRequestType> createGetOsobniUcetPraktickyLekarRequest(GetOsobniUcetPraktickyLekarRequestType value)
	{
		// This is a request wrapper. Its response counterpart is built further down by
		// createGetOsobniUcetPraktickyLekarResponse with its own QName.
		return new JAXBElement<GetOsobniUcetPraktickyLekarRequestType>(_GetOsobniUcetPraktickyLekarRequest_QNAME, GetOsobniUcetPraktickyLekarRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetKartaZivotaRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetKartaZivotaRequest")
	public JAXBElement<SetKartaZivotaRequestType> createSetKartaZivotaRequest(SetKartaZivotaRequestType value)
	{
		// A request type for a write operation is wrapped the same way as a read request. The
		// factory makes no distinction between the two kinds.
		return new JAXBElement<SetKartaZivotaRequestType>(_SetKartaZivotaRequest_QNAME, SetKartaZivotaRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSouhlasRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetSouhlasRequest")
	public JAXBElement<GetSouhlasRequestType> createGetSouhlasRequest(GetSouhlasRequestType value)
	{
		// Passing GetSouhlasRequestType.class, rather than the value's runtime class, keeps the
		// declared type fixed even when value is null.
		return new JAXBElement<GetSouhlasRequestType>(_GetSouhlasRequest_QNAME, GetSouhlasRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetVyuctovaniPrehleduOSVCResponseType }{@code >}} Jmeno operace vypisu vyuctovani pro DOS/VC pojistence
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetVyuctovaniPrehleduOSVCResponse")
	public JAXBElement<GetVyuctovaniPrehleduOSVCResponseType> createGetVyuctovaniPrehleduOSVCResponse(GetVyuctovaniPrehleduOSVCResponseType value)
	{
		// This shares the namespace and the OSVC naming of the request wrapper above, and differs
		// only in the Response suffix and the payload class.
		return new JAXBElement<GetVyuctovaniPrehleduOSVCResponseType>(_GetVyuctovaniPrehleduOSVCResponse_QNAME, GetVyuctovaniPrehleduOSVCResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSouhlasZdravotnickaZachrannaSluzbaRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetSouhlasZdravotnickaZachrannaSluzbaRequest")
	public JAXBElement<GetSouhlasZdravotnickaZachrannaSluzbaRequestType> createGetSouhlasZdravotnickaZachrannaSluzbaRequest(GetSouhlasZdravotnickaZachrannaSluzbaRequestType value)
	{
		// The element name and the declared class both come from fixed symbols, so a caller cannot
		// produce a mismatched pair through this method.
		return new JAXBElement<GetSouhlasZdravotnickaZachrannaSluzbaRequestType>(_GetSouhlasZdravotnickaZachrannaSluzbaRequest_QNAME, GetSouhlasZdravotnickaZachrannaSluzbaRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetOsobniUcetRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetOsobniUcetRequest")
	public JAXBElement<GetOsobniUcetRequestType> createGetOsobniUcetRequest(GetOsobniUcetRequestType value)
	{
		// The returned element is not nil, since this constructor does not set the nil flag. A
		// null value therefore behaves differently from an explicit nil.
		return new JAXBElement<GetOsobniUcetRequestType>(_GetOsobniUcetRequest_QNAME, GetOsobniUcetRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetFormularResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetFormularResponse")
	public JAXBElement<SetFormularResponseType> createSetFormularResponse(SetFormularResponseType value)
	{
		// Using a different QName here would change the root element name on output without
		// changing the payload class, and a receiver expecting SetFormularResponse would then not
		// recognise it.
		return new JAXBElement<SetFormularResponseType>(_SetFormularResponse_QNAME, SetFormularResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetSouhlasResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetSouhlasResponse")
	public JAXBElement<SetSouhlasResponseType> createSetSouhlasResponse(SetSouhlasResponseType value)
	{
		// This wraps a response, so it is typically what a server writes back. The factory itself
		// does not care which side calls it.
		return new JAXBElement<SetSouhlasResponseType>(_SetSouhlasResponse_QNAME, SetSouhlasResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetOrdinacniHodinyICOResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "getOrdinacniHodinyICOResponse")
	public JAXBElement<GetOrdinacniHodinyICOResponseType> createGetOrdinacniHodinyICOResponse(GetOrdinacniHodinyICOResponseType value)
	{
		// The element written here carries the lowercase local name from its constant, not the
		// capitalised form of the payload class name.
		return new JAXBElement<GetOrdinacniHodinyICOResponseType>(_GetOrdinacniHodinyICOResponse_QNAME, GetOrdinacniHodinyICOResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetPrehledPlatebRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetPrehledPlatebRequest")
	public JAXBElement<GetPrehledPlatebRequestType> createGetPrehledPlatebRequest(GetPrehledPlatebRequestType value)
	{
		// Each of these one-line methods depends on its own static constant being initialised.
		// Static fields are initialised before any method of the class can run, so this always
		// holds.
		return new JAXBElement<GetPrehledPlatebRequestType>(_GetPrehledPlatebRequest_QNAME, GetPrehledPlatebRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetPrehledPoplatkuResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetPrehledPoplatkuResponse")
	public JAXBElement<GetPrehledPoplatkuResponseType> createGetPrehledPoplatkuResponse(GetPrehledPoplatkuResponseType value)
	{
		// The generic parameter and the declared class are the same type. The compiler keeps the
		// value argument to that type, and the class argument keeps the runtime type information
		// JAXB needs.
		return new JAXBElement<GetPrehledPoplatkuResponseType>(_GetPrehledPoplatkuResponse_QNAME, GetPrehledPoplatkuResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRodinnyPrislusnikRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetRodinnyPrislusnikRequest")
	public JAXBElement<GetRodinnyPrislusnikRequestType> createGetRodinnyPrislusnikRequest(GetRodinnyPrislusnikRequestType value)
	{
		// The scope is global (null), so this element may appear as a document root, not only
		// nested inside some parent type.
		return new JAXBElement<GetRodinnyPrislusnikRequestType>(_GetRodinnyPrislusnikRequest_QNAME, GetRodinnyPrislusnikRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetPrihlaskaPojistenceRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetPrihlaskaPojistenceRequest")
	public JAXBElement<SetPrihlaskaPojistenceRequestType> createSetPrihlaskaPojistenceRequest(SetPrihlaskaPojistenceRequestType value)
	{
		// Request for the SetPrihlaskaPojistence operation. The matching response wrapper is
		// createSetPrihlaskaPojistenceResponse, which is built from a different QName.
		return new JAXBElement<SetPrihlaskaPojistenceRequestType>(_SetPrihlaskaPojistenceRequest_QNAME, SetPrihlaskaPojistenceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSouhlasZdravotnickaZachrannaSluzbaResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetSouhlasZdravotnickaZachrannaSluzbaResponse")
	public JAXBElement<GetSouhlasZdravotnickaZachrannaSluzbaResponseType> createGetSouhlasZdravotnickaZachrannaSluzbaResponse(GetSouhlasZdravotnickaZachrannaSluzbaResponseType value)
	{
		// The long type name is split over two lines purely for width. The arguments are still
		// name, declared type, null scope and value.
		return new JAXBElement<GetSouhlasZdravotnickaZachrannaSluzbaResponseType>(_GetSouhlasZdravotnickaZachrannaSluzbaResponse_QNAME, GetSouhlasZdravotnickaZachrannaSluzbaResponseType.class,
				null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetOsetrujiciLekariRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetOsetrujiciLekariRequest")
	public JAXBElement<GetOsetrujiciLekariRequestType> createGetOsetrujiciLekariRequest(GetOsetrujiciLekariRequestType value)
	{
		// Changing the GetOsetrujiciLekariRequest name here alone would not update the registry
		// entry in the annotation, so both places must be edited together.
		return new JAXBElement<GetOsetrujiciLekariRequestType>(_GetOsetrujiciLekariRequest_QNAME, GetOsetrujiciLekariRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetPrehledPoplatkuRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetPrehledPoplatkuRequest")
	public JAXBElement<GetPrehledPoplatkuRequestType> createGetPrehledPoplatkuRequest(GetPrehledPoplatkuRequestType value)
	{
		// The payload class is named in both the generic argument and the class literal. A payload
		// rename must update both, plus the import above.
		return new JAXBElement<GetPrehledPoplatkuRequestType>(_GetPrehledPoplatkuRequest_QNAME, GetPrehledPoplatkuRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetOsetrujiciLekariResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetOsetrujiciLekariResponse")
	public JAXBElement<GetOsetrujiciLekariResponseType> createGetOsetrujiciLekariResponse(GetOsetrujiciLekariResponseType value)
	{
		// The result can be passed to a JAXB marshaller as is. It needs no extra root annotation
		// on the payload class, because the element name comes from this wrapper.
		return new JAXBElement<GetOsetrujiciLekariResponseType>(_GetOsetrujiciLekariResponse_QNAME, GetOsetrujiciLekariResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetOrdinacniHodinyICORequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetOrdinacniHodinyICORequest")
	public JAXBElement<GetOrdinacniHodinyICORequestType> createGetOrdinacniHodinyICORequest(GetOrdinacniHodinyICORequestType value)
	{
		// The request name starts with an uppercase letter, unlike its response element. Clients
		// and servers must use each spelling exactly as declared.
		return new JAXBElement<GetOrdinacniHodinyICORequestType>(_GetOrdinacniHodinyICORequest_QNAME, GetOrdinacniHodinyICORequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKartaZivotaObeResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKartaZivotaObeResponse")
	public JAXBElement<GetKartaZivotaObeResponseType> createGetKartaZivotaObeResponse(GetKartaZivotaObeResponseType value)
	{
		// The Obe variant gets its own response element. A GetKartaZivotaResponseType value cannot
		// be wrapped here, because the parameter type rules it out at compile time.
		return new JAXBElement<GetKartaZivotaObeResponseType>(_GetKartaZivotaObeResponse_QNAME, GetKartaZivotaObeResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKartaZivotaObeRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKartaZivotaObeRequest")
	public JAXBElement<GetKartaZivotaObeRequestType> createGetKartaZivotaObeRequest(GetKartaZivotaObeRequestType value)
	{
		// The Obe request wrapper mirrors the response wrapper above, with the same namespace and
		// a Request suffix.
		return new JAXBElement<GetKartaZivotaObeRequestType>(_GetKartaZivotaObeRequest_QNAME, GetKartaZivotaObeRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKartaZivotaSMSResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKartaZivotaSMSResponse")
	public JAXBElement<GetKartaZivotaSMSResponseType> createGetKartaZivotaSMSResponse(GetKartaZivotaSMSResponseType value)
	{
		// The SMS variant is a distinct element name and class, so output for it cannot be read
		// back as a plain GetKartaZivotaResponse.
		return new JAXBElement<GetKartaZivotaSMSResponseType>(_GetKartaZivotaSMSResponse_QNAME, GetKartaZivotaSMSResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetPrihlaskaPojistenceResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetPrihlaskaPojistenceResponse")
	public JAXBElement<SetPrihlaskaPojistenceResponseType> createSetPrihlaskaPojistenceResponse(SetPrihlaskaPojistenceResponseType value)
	{
		// Response for the SetPrihlaskaPojistence operation, wrapped with the same global scope as
		// every other element in this factory.
		return new JAXBElement<SetPrihlaskaPojistenceResponseType>(_SetPrihlaskaPojistenceResponse_QNAME, SetPrihlaskaPojistenceResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKartaZivotaSMSRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKartaZivotaSMSRequest")
	public JAXBElement<GetKartaZivotaSMSRequestType> createGetKartaZivotaSMSRequest(GetKartaZivotaSMSRequestType value)
	{
		// Each call returns an independent JAXBElement. Two calls with the same value give two
		// wrappers, each naming the same element.
		return new JAXBElement<GetKartaZivotaSMSRequestType>(_GetKartaZivotaSMSRequest_QNAME, GetKartaZivotaSMSRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetMojiPojistenciRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetMojiPojistenciRequest")
	public JAXBElement<GetMojiPojistenciRequestType> createGetMojiPojistenciRequest(GetMojiPojistenciRequestType value)
	{
		// No validation of value happens here. Any schema rules on the payload apply only later,
		// if the marshaller or unmarshaller checks them.
		return new JAXBElement<GetMojiPojistenciRequestType>(_GetMojiPojistenciRequest_QNAME, GetMojiPojistenciRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetPrukazPojistenceRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetPrukazPojistenceRequest")
	public JAXBElement<GetPrukazPojistenceRequestType> createGetPrukazPojistenceRequest(GetPrukazPojistenceRequestType value)
	{
		// This lines up with the GetPrukazPojistenceRequest annotation above, which registers the
		// name for reading. The QName constant covers the writing side.
		return new JAXBElement<GetPrukazPojistenceRequestType>(_GetPrukazPojistenceRequest_QNAME, GetPrukazPojistenceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetSouhlasZdravotnickaZachrannaSluzbaRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetSouhlasZdravotnickaZachrannaSluzbaRequest")
	public JAXBElement<SetSouhlasZdravotnickaZachrannaSluzbaRequestType> createSetSouhlasZdravotnickaZachrannaSluzbaRequest(SetSouhlasZdravotnickaZachrannaSluzbaRequestType value)
	{
		// The value argument wraps onto its own line for width only. This method works exactly
		// like the shorter ones.
		return new JAXBElement<SetSouhlasZdravotnickaZachrannaSluzbaRequestType>(_SetSouhlasZdravotnickaZachrannaSluzbaRequest_QNAME, SetSouhlasZdravotnickaZachrannaSluzbaRequestType.class, null,
				value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKlasifikaceRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKlasifikaceRequest")
	public JAXBElement<GetKlasifikaceRequestType> createGetKlasifikaceRequest(GetKlasifikaceRequestType value)
	{
		// Pairs with createGetKlasifikaceResponse further up. Both wrappers use constants that
		// differ only in suffix.
		return new JAXBElement<GetKlasifikaceRequestType>(_GetKlasifikaceRequest_QNAME, GetKlasifikaceRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKartaZivotaRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKartaZivotaRequest")
	public JAXBElement<GetKartaZivotaRequestType> createGetKartaZivotaRequest(GetKartaZivotaRequestType value)
	{
		// The plain GetKartaZivota request, kept apart from the List, Obe and SMS variants, each
		// of which has its own element.
		return new JAXBElement<GetKartaZivotaRequestType>(_GetKartaZivotaRequest_QNAME, GetKartaZivotaRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetFormularRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetFormularRequest")
	public JAXBElement<SetFormularRequestType> createSetFormularRequest(SetFormularRequestType value)
	{
		// The SetFormular request and response elements are both registered here, each with its
		// own create method and constant.
		return new JAXBElement<SetFormularRequestType>(_SetFormularRequest_QNAME, SetFormularRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKartaZivotaListRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKartaZivotaListRequest")
	public JAXBElement<GetKartaZivotaListRequestType> createGetKartaZivotaListRequest(GetKartaZivotaListRequestType value)
	{
		// The List variant's request. Its element name must match what the peer expects, since the
		// payload content is written under this root.
		return new JAXBElement<GetKartaZivotaListRequestType>(_GetKartaZivotaListRequest_QNAME, GetKartaZivotaListRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetMojiLekariResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetMojiLekariResponse")
	public JAXBElement<GetMojiLekariResponseType> createGetMojiLekariResponse(GetMojiLekariResponseType value)
	{
		// The GetMojiLekari response is named by its own constant. The request counterpart follows
		// in createGetMojiLekariRequest.
		return new JAXBElement<GetMojiLekariResponseType>(_GetMojiLekariResponse_QNAME, GetMojiLekariResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetOsobniUcetPraktickyLekarResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetOsobniUcetPraktickyLekarResponse")
	public JAXBElement<GetOsobniUcetPraktickyLekarResponseType> createGetOsobniUcetPraktickyLekarResponse(GetOsobniUcetPraktickyLekarResponseType value)
	{
		// Because the scope is null, JAXB treats this declaration as a top-level element. An
		// element declared with the same name but a non-null scope would be a separate, local
		// declaration.
		return new JAXBElement<GetOsobniUcetPraktickyLekarResponseType>(_GetOsobniUcetPraktickyLekarResponse_QNAME, GetOsobniUcetPraktickyLekarResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetMojiLekariRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetMojiLekariRequest")
	public JAXBElement<GetMojiLekariRequestType> createGetMojiLekariRequest(GetMojiLekariRequestType value)
	{
		// Request wrapper declared after its response. The order of methods in this class has no
		// effect on JAXB's mapping.
		return new JAXBElement<GetMojiLekariRequestType>(_GetMojiLekariRequest_QNAME, GetMojiLekariRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetMojiPojistenciResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetMojiPojistenciResponse")
	public JAXBElement<GetMojiPojistenciResponseType> createGetMojiPojistenciResponse(GetMojiPojistenciResponseType value)
	{
		// The response wrapper for GetMojiPojistenci. As elsewhere, the value is wrapped as given,
		// and a null value leaves the element with no content.
		return new JAXBElement<GetMojiPojistenciResponseType>(_GetMojiPojistenciResponse_QNAME, GetMojiPojistenciResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKartaZivotaListResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKartaZivotaListResponse")
	public JAXBElement<GetKartaZivotaListResponseType> createGetKartaZivotaListResponse(GetKartaZivotaListResponseType value)
	{
		// Wrapping the List response lets JAXB write it as a root element. The bare payload class
		// alone would give no element name to write.
		return new JAXBElement<GetKartaZivotaListResponseType>(_GetKartaZivotaListResponse_QNAME, GetKartaZivotaListResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetSouhlasRequestType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetSouhlasRequest")
	public JAXBElement<SetSouhlasRequestType> createSetSouhlasRequest(SetSouhlasRequestType value)
	{
		// Request for SetSouhlas. Its response is built by createSetSouhlasResponse, and the ZZS
		// variant uses separate elements and classes.
		return new JAXBElement<SetSouhlasRequestType>(_SetSouhlasRequest_QNAME, SetSouhlasRequestType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetKartaZivotaResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetKartaZivotaResponse")
	public JAXBElement<GetKartaZivotaResponseType> createGetKartaZivotaResponse(GetKartaZivotaResponseType value)
	{
		// Response of the plain GetKartaZivota operation, matching createGetKartaZivotaRequest by
		// name apart from the suffix.
		return new JAXBElement<GetKartaZivotaResponseType>(_GetKartaZivotaResponse_QNAME, GetKartaZivotaResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetSouhlasResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetSouhlasResponse")
	public JAXBElement<GetSouhlasResponseType> createGetSouhlasResponse(GetSouhlasResponseType value)
	{
		// The annotation and this constant both name GetSouhlasResponse. Keeping them identical
		// lets an element written here be read back as this type.
		return new JAXBElement<GetSouhlasResponseType>(_GetSouhlasResponse_QNAME, GetSouhlasResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetOsobniUcetResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetOsobniUcetResponse")
	public JAXBElement<GetOsobniUcetResponseType> createGetOsobniUcetResponse(GetOsobniUcetResponseType value)
	{
		// Response for GetOsobniUcet. The PraktickyLekar variant of this response has its own
		// element and class and must not be mixed with it.
		return new JAXBElement<GetOsobniUcetResponseType>(_GetOsobniUcetResponse_QNAME, GetOsobniUcetResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link SetKartaZivotaResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "SetKartaZivotaResponse")
	public JAXBElement<SetKartaZivotaResponseType> createSetKartaZivotaResponse(SetKartaZivotaResponseType value)
	{
		// Response for SetKartaZivota, paired with createSetKartaZivotaRequest through the shared
		// name stem.
		return new JAXBElement<SetKartaZivotaResponseType>(_SetKartaZivotaResponse_QNAME, SetKartaZivotaResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetRodinnyPrislusnikResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetRodinnyPrislusnikResponse")
	public JAXBElement<GetRodinnyPrislusnikResponseType> createGetRodinnyPrislusnikResponse(GetRodinnyPrislusnikResponseType value)
	{
		// Response for GetRodinnyPrislusnik. Like every create method here, it does nothing beyond
		// building the wrapper, and it has no side effects.
		return new JAXBElement<GetRodinnyPrislusnikResponseType>(_GetRodinnyPrislusnikResponse_QNAME, GetRodinnyPrislusnikResponseType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link GetPrehledPlatebResponseType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "net:atos:ava:kobra:ws:eservices4:endpoint", name = "GetPrehledPlatebResponse")
	public JAXBElement<GetPrehledPlatebResponseType> createGetPrehledPlatebResponse(GetPrehledPlatebResponseType value)
	{
		// The last factory method. It keeps the same pattern: one static QName, the payload class,
		// a null scope and the caller's value.
		return new JAXBElement<GetPrehledPlatebResponseType>(_GetPrehledPlatebResponse_QNAME, GetPrehledPlatebResponseType.class, null, value);
	}

}
