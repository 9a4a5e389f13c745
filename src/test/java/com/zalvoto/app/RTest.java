/*
 * Reflects over R's nested classes and asserts that every field's top byte is 0x7f, that each
 * class keeps one second byte no other class uses, and that no id value repeats.
 */
package com.zalvoto.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsCarryPackageByteAndOneTypeBytePerClassWithoutRepeats() throws Exception {
    Set<Integer> types = new HashSet<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> kind : R.class.getDeclaredClasses()) {
      Integer type = null;
      for (Field field : kind.getDeclaredFields()) {
        int id = field.getInt(null);
        String name = kind.getSimpleName() + "." + field.getName();
        assertEquals(name, 0x7f, id >>> 24);
        if (type == null) {
          // The first field seen fixes its class's type byte, so 0x7f020003 gives 0x02, which
          // every later field of that class must match.
          type = (id >>> 16) & 0xff;
          assertTrue(name + " shares a type byte", types.add(type));
        }
        assertEquals(name, (int) type, (id >>> 16) & 0xff);
        assertTrue(name + " repeats an id", ids.add(id));
      }
    }
  }
}
