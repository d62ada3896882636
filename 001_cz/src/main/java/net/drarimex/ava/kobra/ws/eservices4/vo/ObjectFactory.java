package net.drarimex.ava.kobra.ws.eservices4.vo;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the net.drarimex.ava.kobra.ws.eservices4.vo package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: net.drarimex.ava.kobra.ws.eservices4.vo
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link RodinnyPrislusnikType }
     * 
     */
    public RodinnyPrislusnikType createRodinnyPrislusnikType() {
        // JAXB looks up each factory method by its return type, so every method here returns a
        // new, empty instance with no fields set; lists are created on first access and required
        // elements are still null.
        return new RodinnyPrislusnikType();
    }

    /**
     * Create an instance of {@link VyuctovaniPrehleduOSVCType }
     * 
     */
    public VyuctovaniPrehleduOSVCType createVyuctovaniPrehleduOSVCType() {
        return new VyuctovaniPrehleduOSVCType();
    }

    /**
     * Create an instance of {@link VyuctovaniPrehleduOSVCType.Pojistenec }
     * 
     */
    public VyuctovaniPrehleduOSVCType.Pojistenec createVyuctovaniPrehleduOSVCTypePojistenec() {
        // Nested classes such as Pojistenec are bound as anonymous schema types, so they get their
        // own factory method here rather than through their enclosing type.
        return new VyuctovaniPrehleduOSVCType.Pojistenec();
    }

    /**
     * Create an instance of {@link OrdinacniHodinyType }
     * 
     */
    public OrdinacniHodinyType createOrdinacniHodinyType() {
        return new OrdinacniHodinyType();
    }

    /**
     * Create an instance of {@link RegistracniPrihlaska }
     * 
     */
    public RegistracniPrihlaska createRegistracniPrihlaska() {
        // RegistracniPrihlaska has no Type suffix, unlike its neighbours, so its class name
        // matches the schema name directly; renaming it would change the method JAXB pairs with
        // it.
        return new RegistracniPrihlaska();
    }

    /**
     * Create an instance of {@link KartaZivotaZachannaSluzbaType }
     * 
     */
    public KartaZivotaZachannaSluzbaType createKartaZivotaZachannaSluzbaType() {
        return new KartaZivotaZachannaSluzbaType();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType }
     * 
     */
    public PrehledPlatebPojistenecType createPrehledPlatebPojistenecType() {
        return new PrehledPlatebPojistenecType();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba createPrehledPlatebPojistenecTypeOsoba() {
        return new PrehledPlatebPojistenecType.Osoba();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.PrehledPlateb }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.PrehledPlateb createPrehledPlatebPojistenecTypeOsobaPrehledPlateb() {
        // Each level of nesting (Osoba, PrehledPlateb, Tabulka) has its own method, so a caller
        // building a full tree calls one factory method per level and links the objects through
        // their getters.
        return new PrehledPlatebPojistenecType.Osoba.PrehledPlateb();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka createPrehledPlatebPojistenecTypeOsobaPrehledPlatebTabulka() {
        // Tabulka is created empty; its Hlavicka and RadekList children come from separate methods
        // further down and are not attached here.
        return new PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType }
     * 
     */
    public PrehledPlatebZamestnavatelType createPrehledPlatebZamestnavatelType() {
        // The employer variant mirrors the PrehledPlatebPojistenecType tree class for class, but
        // the two trees are separate types and are not interchangeable.
        return new PrehledPlatebZamestnavatelType();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba createPrehledPlatebZamestnavatelTypeOsoba() {
        return new PrehledPlatebZamestnavatelType.Osoba();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb createPrehledPlatebZamestnavatelTypeOsobaPrehledPlateb() {
        return new PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka createPrehledPlatebZamestnavatelTypeOsobaPrehledPlatebTabulka() {
        return new PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka();
    }

    /**
     * Create an instance of {@link GetKartaZivotaObeResponseType }
     * 
     */
    public GetKartaZivotaObeResponseType createGetKartaZivotaObeResponseType() {
        return new GetKartaZivotaObeResponseType();
    }

    /**
     * Create an instance of {@link GetPrehledPoplatkuResponseType }
     * 
     */
    public GetPrehledPoplatkuResponseType createGetPrehledPoplatkuResponseType() {
        return new GetPrehledPoplatkuResponseType();
    }

    /**
     * Create an instance of {@link GetPrehledPoplatkuResponseType.Prehled }
     * 
     */
    public GetPrehledPoplatkuResponseType.Prehled createGetPrehledPoplatkuResponseTypePrehled() {
        return new GetPrehledPoplatkuResponseType.Prehled();
    }

    /**
     * Create an instance of {@link GetPrehledPoplatkuResponseType.Prehled.TabulkaList }
     * 
     */
    public GetPrehledPoplatkuResponseType.Prehled.TabulkaList createGetPrehledPoplatkuResponseTypePrehledTabulkaList() {
        // TabulkaList is a single nested class even though its name reads like a collection; the
        // list lives in the field that holds it.
        return new GetPrehledPoplatkuResponseType.Prehled.TabulkaList();
    }

    /**
     * Create an instance of {@link GetPojistneDobyResponseType }
     * 
     */
    public GetPojistneDobyResponseType createGetPojistneDobyResponseType() {
        return new GetPojistneDobyResponseType();
    }

    /**
     * Create an instance of {@link GetPojistneDobyResponseType.PojistnaDobaList }
     * 
     */
    public GetPojistneDobyResponseType.PojistnaDobaList createGetPojistneDobyResponseTypePojistnaDobaList() {
        return new GetPojistneDobyResponseType.PojistnaDobaList();
    }

    /**
     * Create an instance of {@link GetMojiPojistenciResponseType }
     * 
     */
    public GetMojiPojistenciResponseType createGetMojiPojistenciResponseType() {
        return new GetMojiPojistenciResponseType();
    }

    /**
     * Create an instance of {@link SetFormularRequestType }
     * 
     */
    public SetFormularRequestType createSetFormularRequestType() {
        return new SetFormularRequestType();
    }

    /**
     * Create an instance of {@link SetFormularRequestType.PPZ }
     * 
     */
    public SetFormularRequestType.PPZ createSetFormularRequestTypePPZ() {
        // PPZ and HOZ are nested in SetFormularRequestType and each has its own Obdobi class,
        // created by separate methods near the end.
        return new SetFormularRequestType.PPZ();
    }

    /**
     * Create an instance of {@link SetFormularRequestType.HOZ }
     * 
     */
    public SetFormularRequestType.HOZ createSetFormularRequestTypeHOZ() {
        return new SetFormularRequestType.HOZ();
    }

    /**
     * Create an instance of {@link GetKartaZivotaObeRequestType }
     * 
     */
    public GetKartaZivotaObeRequestType createGetKartaZivotaObeRequestType() {
        return new GetKartaZivotaObeRequestType();
    }

    /**
     * Create an instance of {@link SetPrihlaskaPojistenceResponseType }
     * 
     */
    public SetPrihlaskaPojistenceResponseType createSetPrihlaskaPojistenceResponseType() {
        return new SetPrihlaskaPojistenceResponseType();
    }

    /**
     * Create an instance of {@link GetKartaZivotaSMSResponseType }
     * 
     */
    public GetKartaZivotaSMSResponseType createGetKartaZivotaSMSResponseType() {
        return new GetKartaZivotaSMSResponseType();
    }

    /**
     * Create an instance of {@link GetKartaZivotaSMSRequestType }
     * 
     */
    public GetKartaZivotaSMSRequestType createGetKartaZivotaSMSRequestType() {
        return new GetKartaZivotaSMSRequestType();
    }

    /**
     * Create an instance of {@link GetMojiPojistenciRequestType }
     * 
     */
    public GetMojiPojistenciRequestType createGetMojiPojistenciRequestType() {
        return new GetMojiPojistenciRequestType();
    }

    /**
     * Create an instance of {@link GetPrukazPojistenceRequestType }
     * 
     */
    public GetPrukazPojistenceRequestType createGetPrukazPojistenceRequestType() {
        return new GetPrukazPojistenceRequestType();
    }

    /**
     * Create an instance of {@link SetSouhlasZdravotnickaZachrannaSluzbaRequestType }
     * 
     */
    public SetSouhlasZdravotnickaZachrannaSluzbaRequestType createSetSouhlasZdravotnickaZachrannaSluzbaRequestType() {
        return new SetSouhlasZdravotnickaZachrannaSluzbaRequestType();
    }

    /**
     * Create an instance of {@link GetKlasifikaceRequestType }
     * 
     */
    public GetKlasifikaceRequestType createGetKlasifikaceRequestType() {
        return new GetKlasifikaceRequestType();
    }

    /**
     * Create an instance of {@link GetKartaZivotaListRequestType }
     * 
     */
    public GetKartaZivotaListRequestType createGetKartaZivotaListRequestType() {
        return new GetKartaZivotaListRequestType();
    }

    /**
     * Create an instance of {@link GetKartaZivotaRequestType }
     * 
     */
    public GetKartaZivotaRequestType createGetKartaZivotaRequestType() {
        return new GetKartaZivotaRequestType();
    }

    /**
     * Create an instance of {@link GetOsobniUcetPraktickyLekarResponseType }
     * 
     */
    public GetOsobniUcetPraktickyLekarResponseType createGetOsobniUcetPraktickyLekarResponseType() {
        return new GetOsobniUcetPraktickyLekarResponseType();
    }

    /**
     * Create an instance of {@link GetMojiLekariResponseType }
     * 
     */
    public GetMojiLekariResponseType createGetMojiLekariResponseType() {
        return new GetMojiLekariResponseType();
    }

    /**
     * Create an instance of {@link GetMojiLekariRequestType }
     * 
     */
    public GetMojiLekariRequestType createGetMojiLekariRequestType() {
        return new GetMojiLekariRequestType();
    }

    /**
     * Create an instance of {@link GetKartaZivotaListResponseType }
     * 
     */
    public GetKartaZivotaListResponseType createGetKartaZivotaListResponseType() {
        return new GetKartaZivotaListResponseType();
    }

    /**
     * Create an instance of {@link GetKartaZivotaResponseType }
     * 
     */
    public GetKartaZivotaResponseType createGetKartaZivotaResponseType() {
        return new GetKartaZivotaResponseType();
    }

    /**
     * Create an instance of {@link GetSouhlasResponseType }
     * 
     */
    public GetSouhlasResponseType createGetSouhlasResponseType() {
        return new GetSouhlasResponseType();
    }

    /**
     * Create an instance of {@link GetOsobniUcetResponseType }
     * 
     */
    public GetOsobniUcetResponseType createGetOsobniUcetResponseType() {
        return new GetOsobniUcetResponseType();
    }

    /**
     * Create an instance of {@link SetSouhlasRequestType }
     * 
     */
    public SetSouhlasRequestType createSetSouhlasRequestType() {
        return new SetSouhlasRequestType();
    }

    /**
     * Create an instance of {@link SetKartaZivotaResponseType }
     * 
     */
    public SetKartaZivotaResponseType createSetKartaZivotaResponseType() {
        return new SetKartaZivotaResponseType();
    }

    /**
     * Create an instance of {@link GetRodinnyPrislusnikResponseType }
     * 
     */
    public GetRodinnyPrislusnikResponseType createGetRodinnyPrislusnikResponseType() {
        return new GetRodinnyPrislusnikResponseType();
    }

    /**
     * Create an instance of {@link GetPrehledPlatebResponseType }
     * 
     */
    public GetPrehledPlatebResponseType createGetPrehledPlatebResponseType() {
        return new GetPrehledPlatebResponseType();
    }

    /**
     * Create an instance of {@link GetVyuctovaniPrehleduOSVCRequestType }
     * 
     */
    public GetVyuctovaniPrehleduOSVCRequestType createGetVyuctovaniPrehleduOSVCRequestType() {
        return new GetVyuctovaniPrehleduOSVCRequestType();
    }

    /**
     * Create an instance of {@link GetPojistneDobyRequestType }
     * 
     */
    public GetPojistneDobyRequestType createGetPojistneDobyRequestType() {
        return new GetPojistneDobyRequestType();
    }

    /**
     * Create an instance of {@link GetPrukazPojistenceResponseType }
     * 
     */
    public GetPrukazPojistenceResponseType createGetPrukazPojistenceResponseType() {
        return new GetPrukazPojistenceResponseType();
    }

    /**
     * Create an instance of {@link SetSouhlasZdravotnickaZachrannaSluzbaResponseType }
     * 
     */
    public SetSouhlasZdravotnickaZachrannaSluzbaResponseType createSetSouhlasZdravotnickaZachrannaSluzbaResponseType() {
        return new SetSouhlasZdravotnickaZachrannaSluzbaResponseType();
    }

    /**
     * Create an instance of {@link GetOsobniUcetPraktickyLekarRequestType }
     * 
     */
    public GetOsobniUcetPraktickyLekarRequestType createGetOsobniUcetPraktickyLekarRequestType() {
        return new GetOsobniUcetPraktickyLekarRequestType();
    }

    /**
     * Create an instance of {@link GetKlasifikaceResponseType }
     * 
     */
    public GetKlasifikaceResponseType createGetKlasifikaceResponseType() {
        return new GetKlasifikaceResponseType();
    }

    /**
     * Create an instance of {@link SetKartaZivotaRequestType }
     * 
     */
    public SetKartaZivotaRequestType createSetKartaZivotaRequestType() {
        return new SetKartaZivotaRequestType();
    }

    /**
     * Create an instance of {@link GetVyuctovaniPrehleduOSVCResponseType }
     * 
     */
    public GetVyuctovaniPrehleduOSVCResponseType createGetVyuctovaniPrehleduOSVCResponseType() {
        return new GetVyuctovaniPrehleduOSVCResponseType();
    }

    /**
     * Create an instance of {@link GetSouhlasZdravotnickaZachrannaSluzbaRequestType }
     * 
     */
    public GetSouhlasZdravotnickaZachrannaSluzbaRequestType createGetSouhlasZdravotnickaZachrannaSluzbaRequestType() {
        return new GetSouhlasZdravotnickaZachrannaSluzbaRequestType();
    }

    /**
     * Create an instance of {@link GetSouhlasRequestType }
     * 
     */
    public GetSouhlasRequestType createGetSouhlasRequestType() {
        return new GetSouhlasRequestType();
    }

    /**
     * Create an instance of {@link GetOsobniUcetRequestType }
     * 
     */
    public GetOsobniUcetRequestType createGetOsobniUcetRequestType() {
        return new GetOsobniUcetRequestType();
    }

    /**
     * Create an instance of {@link SetFormularResponseType }
     * 
     */
    public SetFormularResponseType createSetFormularResponseType() {
        return new SetFormularResponseType();
    }

    /**
     * Create an instance of {@link SetSouhlasResponseType }
     * 
     */
    public SetSouhlasResponseType createSetSouhlasResponseType() {
        return new SetSouhlasResponseType();
    }

    /**
     * Create an instance of {@link GetOrdinacniHodinyICOResponseType }
     * 
     */
    public GetOrdinacniHodinyICOResponseType createGetOrdinacniHodinyICOResponseType() {
        return new GetOrdinacniHodinyICOResponseType();
    }

    /**
     * Create an instance of {@link GetRodinnyPrislusnikRequestType }
     * 
     */
    public GetRodinnyPrislusnikRequestType createGetRodinnyPrislusnikRequestType() {
        return new GetRodinnyPrislusnikRequestType();
    }

    /**
     * Create an instance of {@link GetPrehledPlatebRequestType }
     * 
     */
    public GetPrehledPlatebRequestType createGetPrehledPlatebRequestType() {
        return new GetPrehledPlatebRequestType();
    }

    /**
     * Create an instance of {@link SetPrihlaskaPojistenceRequestType }
     * 
     */
    public SetPrihlaskaPojistenceRequestType createSetPrihlaskaPojistenceRequestType() {
        return new SetPrihlaskaPojistenceRequestType();
    }

    /**
     * Create an instance of {@link GetSouhlasZdravotnickaZachrannaSluzbaResponseType }
     * 
     */
    public GetSouhlasZdravotnickaZachrannaSluzbaResponseType createGetSouhlasZdravotnickaZachrannaSluzbaResponseType() {
        return new GetSouhlasZdravotnickaZachrannaSluzbaResponseType();
    }

    /**
     * Create an instance of {@link GetOsetrujiciLekariRequestType }
     * 
     */
    public GetOsetrujiciLekariRequestType createGetOsetrujiciLekariRequestType() {
        return new GetOsetrujiciLekariRequestType();
    }

    /**
     * Create an instance of {@link GetOsetrujiciLekariResponseType }
     * 
     */
    public GetOsetrujiciLekariResponseType createGetOsetrujiciLekariResponseType() {
        return new GetOsetrujiciLekariResponseType();
    }

    /**
     * Create an instance of {@link GetPrehledPoplatkuRequestType }
     * 
     */
    public GetPrehledPoplatkuRequestType createGetPrehledPoplatkuRequestType() {
        return new GetPrehledPoplatkuRequestType();
    }

    /**
     * Create an instance of {@link GetOrdinacniHodinyICORequestType }
     * 
     */
    public GetOrdinacniHodinyICORequestType createGetOrdinacniHodinyICORequestType() {
        return new GetOrdinacniHodinyICORequestType();
    }

    /**
     * Create an instance of {@link HodnoceniVyskyType }
     * 
     */
    public HodnoceniVyskyType createHodnoceniVyskyType() {
        return new HodnoceniVyskyType();
    }

    /**
     * Create an instance of {@link CelkemType }
     * 
     */
    public CelkemType createCelkemType() {
        return new CelkemType();
    }

    /**
     * Create an instance of {@link OsobniUcetType }
     * 
     */
    public OsobniUcetType createOsobniUcetType() {
        return new OsobniUcetType();
    }

    /**
     * Create an instance of {@link PrukazType }
     * 
     */
    public PrukazType createPrukazType() {
        return new PrukazType();
    }

    /**
     * Create an instance of {@link ZdravotnickeZarizeniType2 }
     * 
     */
    public ZdravotnickeZarizeniType2 createZdravotnickeZarizeniType2() {
        // ZdravotnickeZarizeniType2 and ZdravotnickeZarizeniType are distinct classes; the
        // trailing 2 is part of the name, so each needs its own method.
        return new ZdravotnickeZarizeniType2();
    }

    /**
     * Create an instance of {@link ZdravotnickeZarizeniType }
     * 
     */
    public ZdravotnickeZarizeniType createZdravotnickeZarizeniType() {
        return new ZdravotnickeZarizeniType();
    }

    /**
     * Create an instance of {@link ChronicitaType }
     * 
     */
    public ChronicitaType createChronicitaType() {
        return new ChronicitaType();
    }

    /**
     * Create an instance of {@link MujLekarType }
     * 
     */
    public MujLekarType createMujLekarType() {
        return new MujLekarType();
    }

    /**
     * Create an instance of {@link KapitaceItemType }
     * 
     */
    public KapitaceItemType createKapitaceItemType() {
        return new KapitaceItemType();
    }

    /**
     * Create an instance of {@link KlasifikaceType }
     * 
     */
    public KlasifikaceType createKlasifikaceType() {
        return new KlasifikaceType();
    }

    /**
     * Create an instance of {@link DokladItemType }
     * 
     */
    public DokladItemType createDokladItemType() {
        return new DokladItemType();
    }

    /**
     * Create an instance of {@link OsobaBlizkaType }
     * 
     */
    public OsobaBlizkaType createOsobaBlizkaType() {
        return new OsobaBlizkaType();
    }

    /**
     * Create an instance of {@link PojistenecHOZType }
     * 
     */
    public PojistenecHOZType createPojistenecHOZType() {
        return new PojistenecHOZType();
    }

    /**
     * Create an instance of {@link HodnoceniBMIDetiType }
     * 
     */
    public HodnoceniBMIDetiType createHodnoceniBMIDetiType() {
        return new HodnoceniBMIDetiType();
    }

    /**
     * Create an instance of {@link KartaZivotaType }
     * 
     */
    public KartaZivotaType createKartaZivotaType() {
        return new KartaZivotaType();
    }

    /**
     * Create an instance of {@link PojistenecType }
     * 
     */
    public PojistenecType createPojistenecType() {
        return new PojistenecType();
    }

    /**
     * Create an instance of {@link VysledekType }
     * 
     */
    public VysledekType createVysledekType() {
        return new VysledekType();
    }

    /**
     * Create an instance of {@link AdresaRadkyType }
     * 
     */
    public AdresaRadkyType createAdresaRadkyType() {
        return new AdresaRadkyType();
    }

    /**
     * Create an instance of {@link AnamnezaType }
     * 
     */
    public AnamnezaType createAnamnezaType() {
        return new AnamnezaType();
    }

    /**
     * Create an instance of {@link PojistenecItemType }
     * 
     */
    public PojistenecItemType createPojistenecItemType() {
        return new PojistenecItemType();
    }

    /**
     * Create an instance of {@link BmiType }
     * 
     */
    public BmiType createBmiType() {
        return new BmiType();
    }

    /**
     * Create an instance of {@link VysledekFormularType }
     * 
     */
    public VysledekFormularType createVysledekFormularType() {
        return new VysledekFormularType();
    }

    /**
     * Create an instance of {@link ZamestnavatelType }
     * 
     */
    public ZamestnavatelType createZamestnavatelType() {
        return new ZamestnavatelType();
    }

    /**
     * Create an instance of {@link AdresaType }
     * 
     */
    public AdresaType createAdresaType() {
        return new AdresaType();
    }

    /**
     * Create an instance of {@link RegulacniPoplatekItemType }
     * 
     */
    public RegulacniPoplatekItemType createRegulacniPoplatekItemType() {
        return new RegulacniPoplatekItemType();
    }

    /**
     * Create an instance of {@link AlergieType }
     * 
     */
    public AlergieType createAlergieType() {
        return new AlergieType();
    }

    /**
     * Create an instance of {@link LekType }
     * 
     */
    public LekType createLekType() {
        return new LekType();
    }

    /**
     * Create an instance of {@link UdajePojistenecType }
     * 
     */
    public UdajePojistenecType createUdajePojistenecType() {
        return new UdajePojistenecType();
    }

    /**
     * Create an instance of {@link PartnerItemType }
     * 
     */
    public PartnerItemType createPartnerItemType() {
        return new PartnerItemType();
    }

    /**
     * Create an instance of {@link LekarType }
     * 
     */
    public LekarType createLekarType() {
        return new LekarType();
    }

    /**
     * Create an instance of {@link RodinnyPrislusnikType.Titul }
     * 
     */
    public RodinnyPrislusnikType.Titul createRodinnyPrislusnikTypeTitul() {
        // The second group of methods creates the deeper nested classes of the types built above;
        // the order of the methods in this class has no effect on binding.
        return new RodinnyPrislusnikType.Titul();
    }

    /**
     * Create an instance of {@link VyuctovaniPrehleduOSVCType.Pobocka }
     * 
     */
    public VyuctovaniPrehleduOSVCType.Pobocka createVyuctovaniPrehleduOSVCTypePobocka() {
        return new VyuctovaniPrehleduOSVCType.Pobocka();
    }

    /**
     * Create an instance of {@link VyuctovaniPrehleduOSVCType.Pojistenec.Adresa }
     * 
     */
    public VyuctovaniPrehleduOSVCType.Pojistenec.Adresa createVyuctovaniPrehleduOSVCTypePojistenecAdresa() {
        return new VyuctovaniPrehleduOSVCType.Pojistenec.Adresa();
    }

    /**
     * Create an instance of {@link OrdinacniHodinyType.OrdinaceList }
     * 
     */
    public OrdinacniHodinyType.OrdinaceList createOrdinacniHodinyTypeOrdinaceList() {
        return new OrdinacniHodinyType.OrdinaceList();
    }

    /**
     * Create an instance of {@link RegistracniPrihlaska.Adresa }
     * 
     */
    public RegistracniPrihlaska.Adresa createRegistracniPrihlaskaAdresa() {
        return new RegistracniPrihlaska.Adresa();
    }

    /**
     * Create an instance of {@link KartaZivotaZachannaSluzbaType.OsobaBlizkaList }
     * 
     */
    public KartaZivotaZachannaSluzbaType.OsobaBlizkaList createKartaZivotaZachannaSluzbaTypeOsobaBlizkaList() {
        return new KartaZivotaZachannaSluzbaType.OsobaBlizkaList();
    }

    /**
     * Create an instance of {@link KartaZivotaZachannaSluzbaType.ChronicitaList }
     * 
     */
    public KartaZivotaZachannaSluzbaType.ChronicitaList createKartaZivotaZachannaSluzbaTypeChronicitaList() {
        return new KartaZivotaZachannaSluzbaType.ChronicitaList();
    }

    /**
     * Create an instance of {@link KartaZivotaZachannaSluzbaType.AlergieList }
     * 
     */
    public KartaZivotaZachannaSluzbaType.AlergieList createKartaZivotaZachannaSluzbaTypeAlergieList() {
        return new KartaZivotaZachannaSluzbaType.AlergieList();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.Pojistenec }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.Pojistenec createPrehledPlatebPojistenecTypeOsobaPojistenec() {
        return new PrehledPlatebPojistenecType.Osoba.Pojistenec();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.Adresa }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.Adresa createPrehledPlatebPojistenecTypeOsobaAdresa() {
        return new PrehledPlatebPojistenecType.Osoba.Adresa();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Zahlavi }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Zahlavi createPrehledPlatebPojistenecTypeOsobaPrehledPlatebZahlavi() {
        return new PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Zahlavi();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Zapati }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Zapati createPrehledPlatebPojistenecTypeOsobaPrehledPlatebZapati() {
        return new PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Zapati();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.PrehledPlateb.LegendaList }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.PrehledPlateb.LegendaList createPrehledPlatebPojistenecTypeOsobaPrehledPlatebLegendaList() {
        return new PrehledPlatebPojistenecType.Osoba.PrehledPlateb.LegendaList();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka.Hlavicka }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka.Hlavicka createPrehledPlatebPojistenecTypeOsobaPrehledPlatebTabulkaHlavicka() {
        return new PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka.Hlavicka();
    }

    /**
     * Create an instance of {@link PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka.RadekList }
     * 
     */
    public PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka.RadekList createPrehledPlatebPojistenecTypeOsobaPrehledPlatebTabulkaRadekList() {
        return new PrehledPlatebPojistenecType.Osoba.PrehledPlateb.Tabulka.RadekList();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.Zamestnavatel }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.Zamestnavatel createPrehledPlatebZamestnavatelTypeOsobaZamestnavatel() {
        return new PrehledPlatebZamestnavatelType.Osoba.Zamestnavatel();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.Adresa }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.Adresa createPrehledPlatebZamestnavatelTypeOsobaAdresa() {
        return new PrehledPlatebZamestnavatelType.Osoba.Adresa();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zahlavi }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zahlavi createPrehledPlatebZamestnavatelTypeOsobaPrehledPlatebZahlavi() {
        return new PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zahlavi();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zapati }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zapati createPrehledPlatebZamestnavatelTypeOsobaPrehledPlatebZapati() {
        return new PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Zapati();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.LegendaList }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.LegendaList createPrehledPlatebZamestnavatelTypeOsobaPrehledPlatebLegendaList() {
        return new PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.LegendaList();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.Hlavicka }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.Hlavicka createPrehledPlatebZamestnavatelTypeOsobaPrehledPlatebTabulkaHlavicka() {
        return new PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.Hlavicka();
    }

    /**
     * Create an instance of {@link PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.RadekList }
     * 
     */
    public PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.RadekList createPrehledPlatebZamestnavatelTypeOsobaPrehledPlatebTabulkaRadekList() {
        return new PrehledPlatebZamestnavatelType.Osoba.PrehledPlateb.Tabulka.RadekList();
    }

    /**
     * Create an instance of {@link GetKartaZivotaObeResponseType.KartaZivotaLekar }
     * 
     */
    public GetKartaZivotaObeResponseType.KartaZivotaLekar createGetKartaZivotaObeResponseTypeKartaZivotaLekar() {
        return new GetKartaZivotaObeResponseType.KartaZivotaLekar();
    }

    /**
     * Create an instance of {@link GetKartaZivotaObeResponseType.KartaZivotaPojistenec }
     * 
     */
    public GetKartaZivotaObeResponseType.KartaZivotaPojistenec createGetKartaZivotaObeResponseTypeKartaZivotaPojistenec() {
        return new GetKartaZivotaObeResponseType.KartaZivotaPojistenec();
    }

    /**
     * Create an instance of {@link GetPrehledPoplatkuResponseType.Prehled.Polozka }
     * 
     */
    public GetPrehledPoplatkuResponseType.Prehled.Polozka createGetPrehledPoplatkuResponseTypePrehledPolozka() {
        return new GetPrehledPoplatkuResponseType.Prehled.Polozka();
    }

    /**
     * Create an instance of {@link GetPrehledPoplatkuResponseType.Prehled.TabulkaList.Hlavicka }
     * 
     */
    public GetPrehledPoplatkuResponseType.Prehled.TabulkaList.Hlavicka createGetPrehledPoplatkuResponseTypePrehledTabulkaListHlavicka() {
        return new GetPrehledPoplatkuResponseType.Prehled.TabulkaList.Hlavicka();
    }

    /**
     * Create an instance of {@link GetPrehledPoplatkuResponseType.Prehled.TabulkaList.DataList }
     * 
     */
    public GetPrehledPoplatkuResponseType.Prehled.TabulkaList.DataList createGetPrehledPoplatkuResponseTypePrehledTabulkaListDataList() {
        return new GetPrehledPoplatkuResponseType.Prehled.TabulkaList.DataList();
    }

    /**
     * Create an instance of {@link GetPojistneDobyResponseType.PojistnaDobaList.Zamestnavatel }
     * 
     */
    public GetPojistneDobyResponseType.PojistnaDobaList.Zamestnavatel createGetPojistneDobyResponseTypePojistnaDobaListZamestnavatel() {
        return new GetPojistneDobyResponseType.PojistnaDobaList.Zamestnavatel();
    }

    /**
     * Create an instance of {@link GetMojiPojistenciResponseType.Lekar }
     * 
     */
    public GetMojiPojistenciResponseType.Lekar createGetMojiPojistenciResponseTypeLekar() {
        return new GetMojiPojistenciResponseType.Lekar();
    }

    /**
     * Create an instance of {@link SetFormularRequestType.PPZ.Obdobi }
     * 
     */
    public SetFormularRequestType.PPZ.Obdobi createSetFormularRequestTypePPZObdobi() {
        // PPZ.Obdobi and HOZ.Obdobi share a simple name but are different classes, so the method
        // names carry the full nesting path to keep them apart.
        return new SetFormularRequestType.PPZ.Obdobi();
    }

    /**
     * Create an instance of {@link SetFormularRequestType.HOZ.Obdobi }
     * 
     */
    public SetFormularRequestType.HOZ.Obdobi createSetFormularRequestTypeHOZObdobi() {
        return new SetFormularRequestType.HOZ.Obdobi();
    }

}
