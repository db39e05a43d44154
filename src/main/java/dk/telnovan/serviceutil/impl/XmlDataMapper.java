/*
 * Converts between LocalDateTime and XMLGregorianCalendar and turns a TimeZone into a ZoneId,
 * using only static methods. Going to XML, the local time is read in the JVM's default zone, so
 * that zone's offset is written into the result. Coming back, the value keeps the wall-clock time
 * of its own offset. Both date conversions return null for null input, and each can drop
 * fractional seconds.
 */
package dk.telnovan.serviceutil.impl;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public class XmlDataMapper {
    private static Logger logger = Logger.getLogger(XmlDataMapper.class);

    public static XMLGregorianCalendar map(LocalDateTime date) {
        return map(date, false);
    }

    public static XMLGregorianCalendar map(LocalDateTime date, boolean removeFractions) {
        if (date == null) { return null; }

        ZoneId defaultTimeZone = ZoneId.systemDefault();
        // A local time that falls in a daylight-saving gap is moved forward by the gap's length.
        ZonedDateTime zonedDateTime = date.atZone(defaultTimeZone);
        GregorianCalendar cal = GregorianCalendar.from(zonedDateTime);
        XMLGregorianCalendar result = getFactory().newXMLGregorianCalendar(cal);

        if (removeFractions) {
            // Fractional seconds are left undefined rather than zeroed, so they are left out of
            // the XML value entirely.
            result.setMillisecond(DatatypeConstants.FIELD_UNDEFINED);
        }

        return result;
    }

    public static LocalDateTime map(XMLGregorianCalendar cal) {
        return map(cal, false);
    }

    public static LocalDateTime map(XMLGregorianCalendar cal, boolean removeFractions)  {
        if (cal == null) return null;
        GregorianCalendar gregorianCalendar = cal.toGregorianCalendar();
        if (removeFractions) {
            // Only milliseconds are cleared, since GregorianCalendar holds no finer precision.
            gregorianCalendar.set(GregorianCalendar.MILLISECOND, 0);
        }
        // The offset is dropped, not converted to the system zone: 10:00+02:00 becomes 10:00 on
        // any machine.
        return gregorianCalendar.toZonedDateTime().toLocalDateTime();
    }

    public static ZoneId map(TimeZone tz) {
        return ZoneId.of(tz.getID());
    }

    /**
     * A new factory is created on each call, and a configuration failure is rethrown unchecked.
     */
    private static DatatypeFactory getFactory() {
        try {
            return DatatypeFactory.newInstance();
        }
        catch (DatatypeConfigurationException e) {
            logger.error("This should never happen.", e);
            throw new RuntimeException("This should never happen", e);
        }
    }
}
