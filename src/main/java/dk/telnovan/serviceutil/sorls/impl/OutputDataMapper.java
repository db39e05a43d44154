/*
 * Static conversions from generated SOAP values to the plain Java types used in DTOs, with one map
 * overload per source type so the argument type selects the conversion. Where a null check exists,
 * null passes through as null. StatusType is turned into a StatusDTO through its builder.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.telnovan.serviceutil.impl.XmlDataMapper;
import dk.telnovan.serviceutil.sorls.dto.StatusDTO;
import dk.telnovan.serviceutil.sorls.dto.StatusKey;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.ObjectFactory;
import dk.sundhedsdatastyrelsen.sorlookupservice._2018._09._06.StatusType;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.time.LocalDateTime;

import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

/**
 * Class for handling SOAP -> DTO mapping
 */
public class OutputDataMapper {
    final static Logger logger = Logger.getLogger(OutputDataMapper.class);

    /**
     * Package-visible factory that GetSorEntityDataMapper also uses to create requests.
     */
    final static ObjectFactory FACTORY = new ObjectFactory();

    public static LocalDateTime map(XMLGregorianCalendar calendar) {
        return XmlDataMapper.map(calendar);
    }

    public static String map(String s) {
        return s;
    }

    public static Boolean map(Boolean b) { return b; }

    public static Long map(BigInteger bi) {
        if (bi == null) {
            return null;
        }

        // longValue keeps only the low 64 bits, so a value above Long.MAX_VALUE wraps; for
        // example, 2^64 + 5 becomes 5.
        return bi.longValue();
    }

    public static Integer map(Integer i) {
        return i;
    }

    public static Long map(Long l) {
        return l;
    }

    public static Double map(BigDecimal bd) {
        return  bd == null ? null : bd.doubleValue();
    }

    public static StatusDTO map(StatusType status) {
        if (status == null) { return null; }

        StatusDTO.Builder builder = StatusDTO.getBuilder();

        // Each field goes through the map overload that matches its getter's type.
        builder.set(StatusKey.errorCode, map(status.getErrorCode()));
        builder.set(StatusKey.message, map(status.getMessage()));

        return builder.build();
    }

}
