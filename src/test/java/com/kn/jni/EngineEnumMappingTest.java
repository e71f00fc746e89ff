package com.kn.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The numbers exchanged with the engine map to the wrappers' enum constants both ways, under the
 * Android host.
 */
@RunWith(RobolectricTestRunner.class)
public class EngineEnumMappingTest {

  @Test
  public void countedValuesFollowTheirInitialiser() {
    assertEquals(5, KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_REMOTE_EMERGENCY_CANCEL.swigValue());
    assertSame(KN_EMERGENCY_ALERT_TYPE.KN_EA_TYPE_EMERGENCY_START, KN_EMERGENCY_ALERT_TYPE.swigToEnum(1));
  }

  @Test
  public void valuesOffTheirPositionAreFoundByScan() {
    assertSame(kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_INVALID_TYPE,
        kap_bt_change_sel_TG_param_type_enum.swigToEnum(-1));
    assertSame(kap_bt_change_sel_TG_param_type_enum.KAP_BT_CHANGE_SEL_TG_ZONE_ID,
        kap_bt_change_sel_TG_param_type_enum.swigToEnum(1));
  }

  @Test
  public void unknownValueIsRefused() {
    assertThrows(IllegalArgumentException.class, () -> KN_EMERGENCY_ALERT_TYPE.swigToEnum(42));
  }
}
