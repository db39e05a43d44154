package dk.telnovan.serviceutil.sorls;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import dk.sdsd.nsp.slalog.api.SLALogConfig;
import dk.sundhedsdatastyrelsen.sorlookupservice.SorlsStandIn;
import dk.telnovan.msbutil.common.SLALogInput;
import dk.telnovan.serviceutil.ValidationException;
import dk.telnovan.serviceutil.common.FacadeFault;
import dk.telnovan.serviceutil.sorls.dto.AddressInformationDTO;
import dk.telnovan.serviceutil.sorls.dto.AddressInformationKey;
import dk.telnovan.serviceutil.sorls.dto.AddressPostalDTO;
import dk.telnovan.serviceutil.sorls.dto.AddressPostalKey;
import dk.telnovan.serviceutil.sorls.dto.CountryIdentificationCodeDTO;
import dk.telnovan.serviceutil.sorls.dto.CountryIdentificationCodeKey;
import dk.telnovan.serviceutil.sorls.dto.CountryIdentificationSchemeDTO;
import dk.telnovan.serviceutil.sorls.dto.ShakSorMapDTO;
import dk.telnovan.serviceutil.sorls.dto.ShakSorMapKey;
import dk.telnovan.serviceutil.sorls.dto.SorEntityDTO;
import dk.telnovan.serviceutil.sorls.dto.SorEntityKey;
import dk.telnovan.serviceutil.sorls.dto.StatusKey;
import dk.telnovan.serviceutil.sorls.impl.SorlsFacadeBuilder;
import dk.telnovan.serviceutil.sorls.impl.SorlsProxyImpl;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityInput;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityOutput;
import dk.telnovan.serviceutil.sorls.io.SearchLimitInput;
import dk.telnovan.serviceutil.sorls.io.SearchParametersInput;
import dk.telnovan.serviceutil.sorls.io.SearchScopeTypeInput;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapInput;
import dk.telnovan.serviceutil.sorls.io.SorSearchInput;
import dk.telnovan.serviceutil.sorls.io.SorShakMapInput;

import jakarta.xml.ws.Endpoint;
import jakarta.xml.ws.WebServiceException;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.apache.log4j.AppenderSkeleton;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The facade's jobs, each through SorlsFacadeBuilder, SorlsFacadeImpl, SorlsProxyImpl and SOAP
 * to the SORLS stand-in, started in-process with the data that ships beside it.
 */
class SorlsFacadeTest {
    /**
     * Records from every test's calls land here, because all facades share slaLogConfig; JUnit
     * does not fix test order, so tests clear the list before asserting on it.
     */
    private static final List<String> slaRecords = new ArrayList<>();
    /**
     * The name must match the logger the appender is attached to in startSorls, or slaRecords
     * stays empty.
     */
    private static final SLALogConfig slaLogConfig = new SLALogConfig("sla-test");
    private static Endpoint sorls;
    private static URL wsdlUrl;
    /**
     * The test on availability shows what the builder's 2 does: isAlive turns false after the
     * second failed call in a row.
     */
    private static SorlsFacade facade;

    @BeforeAll
    static void startSorls() throws Exception {
        // The appender is attached before any facade exists so that the first call's record is
        // caught; it needs no layout because append reads the rendered message directly.
        Logger.getLogger("sla-test").addAppender(new AppenderSkeleton() {
            @Override
            protected void append(LoggingEvent event) {
                // This is the string the stub SLALogItem.stop logs, e.g. "operation=DoGetSorEntity
                // messageId=message-1 duration=3ms result=ok".
                slaRecords.add(event.getRenderedMessage());
            }

            @Override
            public void close() {
            }

            @Override
            public boolean requiresLayout() {
                return false;
            }
        });
        int port = freePort();
        sorls = startSorls(port);
        wsdlUrl = wsdlUrl(port);
        facade = new SorlsFacadeBuilder(slaLogConfig, 2, wsdlUrl).setMaxProxyPoolSize(2).build();
    }

    @AfterAll
    static void stopSorls() {
        // Stopping releases the port; the availability test stops its own second endpoint itself.
        sorls.stop();
    }

    @Test
    void getSorEntityMapsTheEntityAndAMissToItsStatus() throws Exception {
        // 100002 is a child of 100001 in the data file, and typed get calls walk the nested DTOs
        // down to the country scheme.
        SorEntityDTO entity = facade.callGetSorEntity(getSorEntityInput(100002L)).getResult();
        assertEquals("Eksempel Hospital", entity.get(SorEntityKey.entityName));
        assertEquals(100001L, entity.<Long>get(SorEntityKey.parentSorIdentifier));
        AddressInformationDTO visitingAddress = entity.get(SorEntityKey.visitingAddressInformation);
        AddressPostalDTO addressPostal = visitingAddress.get(AddressInformationKey.addressPostal);
        CountryIdentificationCodeDTO country = addressPostal.get(AddressPostalKey.countryIdentificationCode);
        assertEquals(CountryIdentificationSchemeDTO.ISO_3166_ALPHA_2, country.get(CountryIdentificationCodeKey.scheme));

        GetSorEntityOutput miss = facade.callGetSorEntity(getSorEntityInput(999L));
        assertEquals(1, miss.getStatus().<Integer>get(StatusKey.errorCode));
        assertNull(miss.getResult());
    }

    @Test
    void searchFindsByEachParameterWithinTheSearchLimit() throws Exception {
        SearchParametersInput byLocalCode = new SearchParametersInput();
        byLocalCode.setLocalCode("MED1");
        assertEquals(List.of(100003L), search(100001L, SearchScopeTypeInput.SUBTREE, byLocalCode));
        SearchParametersInput byPharmacy = new SearchParametersInput();
        byPharmacy.setPharmacyIdentifier("A123");
        assertEquals(List.of(100004L), search(100001L, SearchScopeTypeInput.SUBTREE, byPharmacy));

        // Empty and null parameters both match every entity. Scope 100002 with SUBTREE gives
        // 100002 itself plus 100003, whose parent chain reaches 100002.
        assertEquals(List.of(100002L, 100003L), search(100002L, SearchScopeTypeInput.SUBTREE, new SearchParametersInput()));
        assertEquals(List.of(100002L, 100003L), search(100002L, SearchScopeTypeInput.SUBTREE, null));
        assertEquals(List.of(100001L, 100002L, 100004L), search(100001L, SearchScopeTypeInput.ONE_LEVEL, new SearchParametersInput()));
    }

    @Test
    void shakSorMapGivesTheMappingsValidAtTheDate() throws Exception {
        // "130111M" maps to different SOR ids over time, and the date picks the range: 2020 gives
        // 100003, 2015 gives 100002.
        ShakSorMapInput input = new ShakSorMapInput();
        input.setShakIdentifier("130111M");
        input.setDate(LocalDateTime.of(2020, 6, 1, 0, 0));
        List<ShakSorMapDTO> now = facade.callShakSorMap(input).getResult();
        assertEquals(1, now.size());
        assertEquals(100003L, now.get(0).<Long>get(ShakSorMapKey.sorId));

        input.setDate(LocalDateTime.of(2015, 6, 1, 0, 0));
        assertEquals(100002L, facade.callShakSorMap(input).getResult().get(0).<Long>get(ShakSorMapKey.sorId));
    }

    @Test
    void sorShakMapThroughTheCallersOwnProxy() throws Exception {
        SorlsFacade ownProxyFacade = new SorlsFacadeBuilder(slaLogConfig, 2, wsdlUrl(freePort()))
                .withProxy(new SorlsProxyImpl(wsdlUrl, 1)).build();
        SorShakMapInput input = new SorShakMapInput();
        input.setSorIdentifier(100002L);
        assertEquals("1301", ownProxyFacade.callSorShakMap(input).getResult().get(ShakSorMapKey.shakId));
    }

    @Test
    void invalidInputThrowsValidationException() {
        // A blank id and the 8-character "130111MX" are rejected, while the 7-character "130111M"
        // is accepted above. A bare SorSearchInput lacks its search limit, and a bare
        // SorShakMapInput lacks its SOR id.
        ShakSorMapInput blank = new ShakSorMapInput();
        blank.setShakIdentifier(" ");
        assertThrows(ValidationException.class, () -> facade.callShakSorMap(blank));
        ShakSorMapInput tooLong = new ShakSorMapInput();
        tooLong.setShakIdentifier("130111MX");
        assertThrows(ValidationException.class, () -> facade.callShakSorMap(tooLong));
        assertThrows(ValidationException.class, () -> facade.callSearch(new SorSearchInput()));
        assertThrows(ValidationException.class, () -> facade.callSorShakMap(new SorShakMapInput()));
    }

    @Test
    void eachCallWritesOneSlaRecordOfItsOwnOperation() throws Exception {
        // Other tests' calls also write into the shared list.
        slaRecords.clear();
        GetSorEntityInput getSorEntity = getSorEntityInput(100001L);
        // The message id is copied into the record; calls with no SLALogInput log messageId=null.
        getSorEntity.setSlaLogInput(new SLALogInput("message-1"));
        facade.callGetSorEntity(getSorEntity);
        search(100001L, SearchScopeTypeInput.ONE_LEVEL, new SearchParametersInput());
        ShakSorMapInput shakSorMap = new ShakSorMapInput();
        shakSorMap.setShakIdentifier("1301");
        facade.callShakSorMap(shakSorMap);
        SorShakMapInput noSorIdentifier = new SorShakMapInput();
        noSorIdentifier.setSlaLogInput(new SLALogInput("message-4"));
        // A call rejected by validation still writes one record, with result failed and the
        // exception message, so four calls give exactly four records.
        assertThrows(ValidationException.class, () -> facade.callSorShakMap(noSorIdentifier));

        assertEquals(4, slaRecords.size(), slaRecords.toString());
        assertTrue(slaRecords.get(0).matches("operation=DoGetSorEntity messageId=message-1 duration=\\d+ms result=ok"), slaRecords.get(0));
        assertTrue(slaRecords.get(1).startsWith("operation=DoSearch "), slaRecords.get(1));
        assertTrue(slaRecords.get(2).startsWith("operation=DoShakSorMap "), slaRecords.get(2));
        assertTrue(slaRecords.get(3).matches("operation=DoSorShakMap messageId=message-4 duration=\\d+ms "
                + "result=failed: SorIdentifier is a required field\\."), slaRecords.get(3));
    }

    @Test
    void notAliveAfterFailThresholdFailuresInARowAndAliveAgainAfterASuccess() throws Exception {
        // A fresh free port with nothing on it makes every call fail: the first failure leaves the
        // facade alive, the second crosses the threshold of 2.
        int port = freePort();
        SorlsFacade unreachable = new SorlsFacadeBuilder(slaLogConfig, 2, wsdlUrl(port)).build();
        GetSorEntityInput input = getSorEntityInput(100001L);
        assertThrows(FacadeFault.class, () -> unreachable.callGetSorEntity(input));
        assertTrue(unreachable.isAlive());
        assertThrows(FacadeFault.class, () -> unreachable.callGetSorEntity(input));
        assertFalse(unreachable.isAlive());

        Endpoint lateSorls = startSorls(port);
        try {
            unreachable.callGetSorEntity(input);
            assertTrue(unreachable.isAlive());
        } finally {
            lateSorls.stop();
        }
        // Clearing here makes index 1 the record of the second failing call below.
        slaRecords.clear();
        assertThrows(WebServiceException.class, () -> unreachable.callGetSorEntity(input));
        assertThrows(WebServiceException.class, () -> unreachable.callGetSorEntity(input));
        assertFalse(unreachable.isAlive());
        assertTrue(slaRecords.get(1).matches("operation=DoGetSorEntity messageId=null duration=\\d+ms result=failed: .*"), slaRecords.toString());
    }

    /**
     * Only the SOR id is set, so records from calls built here carry messageId=null.
     */
    private static GetSorEntityInput getSorEntityInput(Long sorIdentifier) {
        GetSorEntityInput input = new GetSorEntityInput();
        input.setSorIdentifier(sorIdentifier);
        return input;
    }

    private static List<Long> search(Long scopeSorId, SearchScopeTypeInput scope, SearchParametersInput parameters) throws Exception {
        SearchLimitInput limit = new SearchLimitInput();
        limit.setSearchScopeSorId(scopeSorId);
        limit.setSearchScopeInput(scope);
        SorSearchInput input = new SorSearchInput();
        input.setSearchLimit(limit);
        input.setSearchParameters(parameters);
        return facade.callSearch(input).getResult().stream()
                .map(entity -> entity.<Long>get(SorEntityKey.sorIdentifier)).collect(Collectors.toList());
    }

    private static Endpoint startSorls(int port) throws Exception {
        try (InputStream data = SorlsStandIn.class.getResourceAsStream("/sorls-standin-data.xml")) {
            return SorlsStandIn.publish(port, data);
        }
    }

    private static URL wsdlUrl(int port) throws Exception {
        // A JAX-WS Endpoint serves its WSDL at the address plus "?wsdl".
        return new URL("http://localhost:" + port + "/sorls?wsdl");
    }

    private static int freePort() throws Exception {
        try (ServerSocket socket = new ServerSocket(0)) {
            return socket.getLocalPort();
        }
    }
}
