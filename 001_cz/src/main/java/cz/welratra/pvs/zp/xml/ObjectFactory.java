package cz.welratra.pvs.zp.xml;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the cz.welratra.pvs.zp.xml package.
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
     * This namespace has to equal the one in package-info, or the root element would not match the
     * child elements.
     */
    private final static QName _Alisdrzp_QNAME = new QName("http://schemas.welratra.cz/alisdrzp/2015.1", "alisdrzp");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package: cz.welratra.pvs.zp.xml
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link AlisDrZp }
     * 
     */
    public AlisDrZp createAlisDrZp() {
        return new AlisDrZp();
    }

    /**
     * Create an instance of {@link ObdobiType }
     * 
     */
    public ObdobiType createObdobiType() {
        return new ObdobiType();
    }

    /**
     * Create an instance of {@link ZamestnavatelType }
     * 
     */
    public ZamestnavatelType createZamestnavatelType() {
        return new ZamestnavatelType();
    }

    /**
     * Create an instance of {@link PojistenecHOZType }
     * 
     */
    public PojistenecHOZType createPojistenecHOZType() {
        return new PojistenecHOZType();
    }

    /**
     * Create an instance of {@link AlisHOZ }
     * 
     */
    public AlisHOZ createAlisHOZ() {
        return new AlisHOZ();
    }

    /**
     * Create an instance of {@link AlisPPZ }
     * 
     */
    public AlisPPZ createAlisPPZ() {
        return new AlisPPZ();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AlisDrZp }
     * {@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.welratra.cz/alisdrzp/2015.1", name = "alisdrzp")
    public JAXBElement<AlisDrZp> createAlisdrzp(AlisDrZp value) {
        // A null scope makes this a global root element. Wrap an AlisDrZp in this method when
        // marshalling, because the class has no @XmlRootElement of its own.
        return new JAXBElement<AlisDrZp>(_Alisdrzp_QNAME, AlisDrZp.class, null, value);
    }

}
