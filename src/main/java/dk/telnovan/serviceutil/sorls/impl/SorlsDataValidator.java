/*
 * Checks caller input for the SOR lookups and throws ValidationException naming the failing field.
 * The checks in each overload run in order, so the first failing rule decides the message.
 */
package dk.telnovan.serviceutil.sorls.impl;

import dk.telnovan.serviceutil.ValidationException;
import dk.telnovan.serviceutil.sorls.io.GetSorEntityInput;
import dk.telnovan.serviceutil.sorls.io.ShakSorMapInput;
import dk.telnovan.serviceutil.sorls.io.SorSearchInput;
import dk.telnovan.serviceutil.sorls.io.SorShakMapInput;

import org.apache.commons.lang3.StringUtils;

public class SorlsDataValidator {

    public static void validate(GetSorEntityInput input) throws ValidationException {
        // Intentionally empty: no required fields.
    }

    public static void validate(SorSearchInput input) throws ValidationException {
        // Only checks that the limit is present; its value range is not checked here.
        validateRequired("SearchLimit", input.getSearchLimit());

    }

    public static void validate(ShakSorMapInput input) throws ValidationException {
        validateRequired("ShakIdentifier", input.getShakIdentifier());
        // Runs after the required check, so an 8-character identifier passes presence and then
        // fails against the limit of 7.
        validateMaxLength("ShakIdentifier", input.getShakIdentifier(), 7);
    }
    
    public static void validate(SorShakMapInput input) throws ValidationException {
        validateRequired("SorIdentifier", input.getSorIdentifier());
    }

    private static void validateRequired(String id, String str) throws ValidationException {
        // Null, empty and whitespace-only strings all fail.
        if (StringUtils.isBlank(str)) {
            throw new ValidationException(id + " is a required field.");
        }
    }

    /**
     * Strings resolve to the overload above; this one only rejects null, so an empty value of
     * another type passes.
     */
    private static void validateRequired(String id, Object obj) throws ValidationException {
        if (obj == null) {
            throw new ValidationException(id + " is a required field.");
        }
    }

    private static void validateMaxLength(String id, String str, int max) throws ValidationException {
        // Null passes here, leaving absence to validateRequired.
        if (str != null && str.length() > max) {
            throw new ValidationException(id + " is too long. " + str + " is more than " + max + " charachters long");
        }
    }
}
