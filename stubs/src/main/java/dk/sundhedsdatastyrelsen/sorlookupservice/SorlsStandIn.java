/*
 * Stand-in for the SOR Lookup Service (SORLS) of Sundhedsdatastyrelsen, which can't be reached here:
 * a small working replacement that serves the SORLS contract on http://localhost:PORT/sorls and computes
 * its answers from a data file of SOR entities and SHAK-SOR mappings. It does not check the security headers.
 *
 * Run: SorlsStandIn [port [data file]]. The port defaults to 8089, the data to sorls-standin-data.xml beside this class.
 */
package dk.sundhedsdatastyrelsen.sorlookupservice;

import dk.dksund.sor.EanLocationCodeEntityType;
import dk.dksund.sor.SorEntity;
import dk.medcom.dgws._2006._04.dgws_1_0.Header;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.GetSorEntityResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ObjectFactory;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SORLookupServicePortType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchLimitType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchParametersType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SearchScopeType;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMap;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ShakSorMapResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapRequest;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SorShakMapResponse;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.StatusType;

import jakarta.jws.WebService;
import jakarta.xml.bind.JAXBContext;
import jakarta.xml.bind.Unmarshaller;
import jakarta.xml.ws.Endpoint;

import java.io.FileInputStream;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;

import org.oasis_open.docs.wss._2004._01.oasis_200401_wss_wssecurity_secext_1_0.SecurityHeaderType;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

@WebService(endpointInterface = "dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.SORLookupServicePortType",
        serviceName = "SORLookupServiceService", portName = "SORLookupServicePort",
        targetNamespace = "http://sundhedsdatastyrelsen.dk/SORLookupService/2018/09/06/",
        wsdlLocation = "wsdl/SORLookupService.wsdl")
public class SorlsStandIn implements SORLookupServicePortType {
    private final List<SorEntity> entities = new ArrayList<>();
    private final List<ShakSorMap> shakSorMaps = new ArrayList<>();

    /** Reads the data: a root element holding SorEntity and ShakSorMap elements. */
    public SorlsStandIn(InputStream data) throws Exception {
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        Element root = factory.newDocumentBuilder().parse(data).getDocumentElement();
        Unmarshaller unmarshaller = JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller();
        for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
            if ("SorEntity".equals(node.getLocalName())) {
                entities.add(unmarshaller.unmarshal(node, SorEntity.class).getValue());
            } else if ("ShakSorMap".equals(node.getLocalName())) {
                shakSorMaps.add(unmarshaller.unmarshal(node, ShakSorMap.class).getValue());
            }
        }
    }

    public static Endpoint publish(int port, InputStream data) throws Exception {
        return Endpoint.publish("http://localhost:" + port + "/sorls", new SorlsStandIn(data));
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8089;
        try (InputStream data = args.length > 1 ? new FileInputStream(args[1])
                : SorlsStandIn.class.getResourceAsStream("/sorls-standin-data.xml")) {
            publish(port, data);
        }
        System.out.println("SORLS stand-in serves http://localhost:" + port + "/sorls?wsdl");
    }

    @Override
    public GetSorEntityResponse getSorEntity20180906(GetSorEntityRequest request, SecurityHeaderType security, Header medcomHeader) {
        GetSorEntityResponse response = new GetSorEntityResponse();
        response.setSorObject(find(request.getSorIdentifier()));
        response.setStatus(status(response.getSorObject() != null, "No SOR entity has SOR id " + request.getSorIdentifier()));
        return response;
    }

    @Override
    public SearchResponse search20180906(SearchRequest request, SecurityHeaderType security, Header medcomHeader) {
        SearchParametersType parameters = request.getSearchParameters() != null ? request.getSearchParameters() : new SearchParametersType();
        SearchResponse response = new SearchResponse();
        for (SorEntity entity : entities) {
            if (matches(entity, parameters) && inScope(entity, request.getSearchLimit())) {
                response.getSorEntities().add(entity);
            }
        }
        response.setStatus(status(!response.getSorEntities().isEmpty(), "No SOR entity matches the search"));
        return response;
    }

    @Override
    public ShakSorMapResponse shakSorMap20180906(ShakSorMapRequest request, SecurityHeaderType security, Header medcomHeader) {
        ShakSorMapResponse response = new ShakSorMapResponse();
        for (ShakSorMap map : shakSorMaps) {
            if (request.getShakIdentifier().equals(map.getShakId()) && validAt(map, request.getDate())) {
                response.getShakSorMapResp().add(map);
            }
        }
        response.setStatus(status(!response.getShakSorMapResp().isEmpty(), "No SOR entity is mapped to SHAK id " + request.getShakIdentifier()));
        return response;
    }

    @Override
    public SorShakMapResponse sorShakMap20180906(SorShakMapRequest request, SecurityHeaderType security, Header medcomHeader) {
        SorShakMapResponse response = new SorShakMapResponse();
        for (ShakSorMap map : shakSorMaps) {
            if (request.getSorIdentifier().equals(map.getSorId()) && validAt(map, request.getDate())) {
                response.setSorShakMapResp(map);
                break;
            }
        }
        response.setStatus(status(response.getSorShakMapResp() != null, "No SHAK id is mapped to SOR id " + request.getSorIdentifier()));
        return response;
    }

    private SorEntity find(BigInteger sorIdentifier) {
        for (SorEntity entity : entities) {
            if (entity.getSorIdentifier().equals(sorIdentifier)) {
                return entity;
            }
        }
        return null;
    }

    private static boolean matches(SorEntity entity, SearchParametersType parameters) {
        EanLocationCodeEntityType ean = entity.getEanLocationCodeEntity() != null ? entity.getEanLocationCodeEntity() : new EanLocationCodeEntityType();
        return given(parameters.getSorIdentifier(), entity.getSorIdentifier())
                && given(parameters.getEntityName(), entity.getEntityName())
                && given(parameters.getCvrNumberIdentifier(), entity.getCVRnumberIdentifier())
                && given(parameters.getEanLocationCode(), ean.getEanLocationCode())
                && given(parameters.getEanLocationCodeSystemSupplierId(), ean.getSystemSupplierIdentifier())
                && given(parameters.getGeographicalLocalisationId(), entity.getGeographicalLocalisationIdentifier())
                && given(parameters.getLocalCode(), entity.getLocalCode())
                && given(parameters.getPharmacyIdentifier(), entity.getPharmacyIdentifier())
                && given(parameters.getProviderIdentifier(), entity.getProviderIdentifier());
    }

    private static boolean given(Object wanted, Object value) {
        return wanted == null || wanted.equals(value);
    }

    /** The scope SOR id and the entities below it: its children only for OneLevel, all levels for Subtree. */
    private boolean inScope(SorEntity entity, SearchLimitType limit) {
        if (limit.getSearchScopeSorId() == null) {
            return true;
        }
        int levels = limit.getSearchScopeType() == SearchScopeType.ONE_LEVEL ? 1 : entities.size();
        for (int level = 0; entity != null && level <= levels; level++) {
            if (limit.getSearchScopeSorId().equals(entity.getSorIdentifier())) {
                return true;
            }
            entity = entity.getParentSorIdentifier() == null ? null : find(entity.getParentSorIdentifier());
        }
        return false;
    }

    /** Valid from its FromDate up to its ToDate; with no date given, valid now. */
    private static boolean validAt(ShakSorMap map, XMLGregorianCalendar date) {
        long at = date != null ? millis(date) : System.currentTimeMillis();
        return (map.getFromDate() == null || millis(map.getFromDate()) <= at)
                && (map.getToDate() == null || at < millis(map.getToDate()));
    }

    private static long millis(XMLGregorianCalendar date) {
        return date.toGregorianCalendar().getTimeInMillis();
    }

    private static StatusType status(boolean found, String missMessage) {
        StatusType status = new StatusType();
        status.setErrorCode(found ? 0 : 1);
        status.setMessage(found ? "OK" : missMessage);
        return status;
    }
}
