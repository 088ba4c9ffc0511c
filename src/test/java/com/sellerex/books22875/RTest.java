/*
 * Uses reflection to check that every ID in R's nested classes has package byte 0x7f, that each
 * nested class has a type byte of its own, and that no ID appears twice.
 */
package com.sellerex.books22875;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsFollowPackageTypeEntryRule() throws Exception {
        Set<Integer> typeBytes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The type byte is bits 16 to 23 of the first field, so 0x7f030001 gives 0x03.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(type + " shares its type byte", typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                // The unsigned shift keeps a top bit from sign-extending, so a value such as
                // 0x80000000 yields 0x80 here.
                assertEquals(field.toString(), 0x7f, id >>> 24);
                assertEquals(field.toString(), typeByte, id >> 16 & 0xff);
                assertTrue(field + " repeats", ids.add(id));
            }
        }
    }
}
