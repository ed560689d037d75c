/*
 * Checks the R resource-ID classes by reflection: each nested type's IDs must share one 0x7fXX
 * prefix, prefixes must differ between types, and no ID may repeat. Exactly eight nested types are
 * expected.
 */
package com.ralnerex.science30542;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void eachTypeHasItsOwnPrefixAndNoIdRepeats() throws Exception {
    assertEquals(0x7f0b001c, R.layout.activity_main);
    Set<Integer> prefixes = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getFields();
      // The prefix is the upper 16 bits, taken from the first field (0x7f0b001c >>> 16 = 0x7f0b),
      // so a nested type with no fields fails here.
      int prefix = fields[0].getInt(null) >>> 16;
      // The top byte of the prefix must be 0x7f.
      assertEquals(0x7f, prefix >>> 8);
      assertTrue(type.getSimpleName(), prefixes.add(prefix));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), prefix, id >>> 16);
        // The ids set is shared across all types, so a repeat is caught even between types.
        assertTrue(field.getName(), ids.add(id));
      }
    }
    assertEquals(8, prefixes.size());
  }
}
