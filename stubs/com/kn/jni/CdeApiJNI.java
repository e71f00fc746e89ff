package com.kn.jni;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the native engine (the C library behind SWIG's JNI class), which cannot be had: a plain Java
 * replacement that lets the code run. Pointers are longs handed out by {@link #alloc()}, one shared table for
 * every type, since the app re-wraps one pointer as several types. Struct fields, array items (keyed by index)
 * and pointer-class values ("value") are kept under their pointer and read back; embedded structs get a stable
 * pointer of their own. Every engine call (but a refused favourite change) writes KN_SUCCESS into its KN_ERROR handle and is kept in
 * {@link #requests()}. What the app sets is kept and its getter returns it; groups and scan lists the app
 * creates are what the group getters return.
 * <p>
 * Only init, start and shutdown are answered by the engine itself, with their completion callback on another
 * thread after the call returns: one KN_OnInitCompleteCB per engine life, for whichever of init and start comes
 * first, and KN_OnShutDownCompleteCB for shutdown. Nothing a server would send (activation and login results,
 * incoming calls, floor changes, group and presence changes) is made up here: a run delivers it through
 * {@link #callback()} / {@link #vendorCallback()} and can fill the engine's state beforehand with
 * {@link #keep(String, Object)} and {@link #engineStruct(String)}.
 */
public class CdeApiJNI {
  /** Embedded struct inside a struct: the pointer of its own field map. */
  private static final class Sub {
    final long p;

    Sub(long p) {
      this.p = p;
    }
  }

  private static final AtomicLong NEXT = new AtomicLong(0x1000);
  private static final Map<Long, Map<String, Object>> TABLE = new ConcurrentHashMap<>();
  private static final Map<String, Object> KEPT = new ConcurrentHashMap<>();
  private static final List<Object[]> REQUESTS = Collections.synchronizedList(new ArrayList<>());
  private static final Map<String, Long> GROUPS = Collections.synchronizedMap(new LinkedHashMap<>());
  private static final Map<String, List<Long>> MEMBERS = new ConcurrentHashMap<>();
  private static final Map<String, Long> SCAN_LISTS = Collections.synchronizedMap(new LinkedHashMap<>());
  private static final Map<String, Integer> FAVORITES = new ConcurrentHashMap<>();
  /** The engine's own structs (camp info, selected profile, config infos by type) hang under this pointer. */
  private static final long ENGINE = alloc();
  private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
    Thread t = new Thread(r, "cde-engine");
    t.setDaemon(true);
    return t;
  });
  private static volatile Callback callback;
  private static volatile VendorCallback vendorCallback;
  private static volatile boolean up;

  /** The registered engine event interface, through which a run delivers what the server would send. */
  public static Callback callback() {
    return callback;
  }

  public static VendorCallback vendorCallback() {
    return vendorCallback;
  }

  /** Every engine call so far: its name followed by its arguments as passed. */
  public static List<Object[]> requests() {
    synchronized (REQUESTS) {
      return new ArrayList<>(REQUESTS);
    }
  }

  /** Engine state under a key: values the app set, or what a run puts there (numbers, strings, pointer lists). */
  public static void keep(String key, Object value) {
    if (value == null) KEPT.remove(key); else KEPT.put(key, value);
  }

  public static Object kept(String key) {
    return KEPT.get(key);
  }

  /**
   * The engine's own struct under a name: "config." + the KN_CONFIG_INFO_TYPE value for what KN_GetConfigInfo
   * gives, "campInfo", "selectedProfile", "engineBuildInfo", "tokenInfo".
   */
  public static long engineStruct(String name) {
    return sub(ENGINE, name);
  }

  public static long alloc() {
    return alloc(8);
  }

  /** A block of size bytes, for structs laid out back to back that the app reaches as base + size * i. */
  public static long alloc(long size) {
    long p = NEXT.getAndAdd(Math.max(8, (size + 7) & ~7L));
    TABLE.put(p, new ConcurrentHashMap<>());
    return p;
  }

  static void release(long p) {
    TABLE.remove(p);
  }

  private static Map<String, Object> at(long p) {
    return TABLE.computeIfAbsent(p, k -> new ConcurrentHashMap<>());
  }

  public static void put(long p, String field, Object value) {
    if (value == null) at(p).remove(field); else at(p).put(field, value);
  }

  public static Object get(long p, String field) {
    Object v = at(p).get(field);
    return (v instanceof Sub) ? ((Sub) v).p : v;
  }

  static long num(long p, String field) {
    Object v = get(p, field);
    return (v instanceof Number) ? ((Number) v).longValue() : 0;
  }

  /** Pointer of the struct embedded in p under field, made on first use so writes through it stay. */
  public static long sub(long p, String field) {
    Object v = at(p).get(field);
    if (v instanceof Sub) return ((Sub) v).p;
    if (v instanceof Number) return ((Number) v).longValue(); // a struct pointer a run put there
    long q = alloc();
    at(p).put(field, new Sub(q));
    return q;
  }

  /** Struct assignment: the fields of from (embedded structs copied in turn) replace those of to. */
  static void copy(long from, long to) {
    if (from == 0 || to == 0 || from == to) return;
    at(to).entrySet().removeIf(e -> !(e.getValue() instanceof Sub));
    for (Map.Entry<String, Object> e : at(from).entrySet()) {
      if (e.getValue() instanceof Sub) copy(((Sub) e.getValue()).p, sub(to, e.getKey())); else at(to).put(e.getKey(), e.getValue());
    }
  }

  private static void ok(long error) {
    put(error, "value", KN_ERROR.KN_SUCCESS.swigValue());
  }

  private static void ask(String name, Object... args) {
    Object[] r = new Object[args.length + 1];
    r[0] = name;
    System.arraycopy(args, 0, r, 1, args.length);
    REQUESTS.add(r);
  }

  private static void later(Runnable r) {
    LATER.schedule(r, 50, TimeUnit.MILLISECONDS);
  }

  /** The engine comes up once per life: the first of init and start answers with KN_OnInitCompleteCB. */
  private static synchronized void comeUp() {
    if (up) return;
    up = true;
    later(() -> {
      if (callback != null) callback.KN_OnInitCompleteCB(KN_STATUS.KN_STATUS_SUCCESS, KN_ERROR.KN_SUCCESS);
    });
  }

  /**
   * The engine process ends without a shutdown (as when the device restarts): what was asked is forgotten and the
   * next init or start brings up a new life.
   */
  public static synchronized void powerOff() {
    up = false;
    REQUESTS.clear();
  }

  private static long number(String key) {
    Object v = KEPT.get(key);
    return (v instanceof Number) ? ((Number) v).longValue() : 0;
  }

  /** Writes a kept value into a pointer-class out parameter; nothing kept leaves it as it was. */
  private static void give(long p, String key) {
    if (KEPT.containsKey(key)) put(p, "value", KEPT.get(key));
  }

  /** Writes s into the caller's buffer (at most its length) and the byte count into lengthPtr. */
  private static void text(byte[] buffer, long lengthPtr, String s) {
    byte[] b = (s == null) ? new byte[0] : s.getBytes(StandardCharsets.UTF_8);
    int n = Math.min(b.length, buffer == null ? 0 : buffer.length);
    if (n > 0) System.arraycopy(b, 0, buffer, 0, n);
    put(lengthPtr, "value", n);
  }

  @SuppressWarnings("unchecked")
  private static List<Long> list(String key) {
    Object v = KEPT.get(key);
    return (v instanceof List) ? (List<Long>) v : new ArrayList<>();
  }

  /** Copies up to count structs into the caller's pointer array, giving empty slots a struct of their own. */
  private static void items(List<Long> from, long array, int count) {
    for (int i = 0; i < Math.min(count, from.size()); i++) {
      long t = num(array, "" + i);
      if (t == 0) {
        t = alloc();
        put(array, "" + i, t);
      }
      copy(from.get(i), t);
    }
  }

  /** Own copies of the first count structs of a pointer array. */
  private static List<Long> copies(long array, int count) {
    List<Long> out = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      long q = alloc();
      copy(num(array, "" + i), q);
      out.add(q);
    }
    return out;
  }

  private static List<Long> members(String groupId) {
    return MEMBERS.getOrDefault(groupId, new ArrayList<>());
  }

  private static void group(String id, String name, int type, int count, long identities) {
    long g = GROUPS.computeIfAbsent(id, k -> alloc());
    put(g, "groupId", id);
    put(g, "groupName", name);
    put(g, "groupType", type);
    put(g, "totalGroupMembers", count);
    List<Long> list = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      long m = alloc();
      copy(num(identities, "" + i), sub(m, "memberIdentity"));
      list.add(m);
    }
    MEMBERS.put(id, list);
  }

  @SuppressWarnings("unchecked")
  private static List<Long> scanGroups(long s) {
    Object v = get(s, "groups");
    if (v instanceof List) return (List<Long>) v;
    List<Long> l = Collections.synchronizedList(new ArrayList<>());
    put(s, "groups", l);
    return l;
  }

  /** Drops the scan list's groups whose id is in removeIds, then adds the given ones. */
  private static void changeScanList(String id, List<String> removeIds, List<Long> add) {
    Long s = SCAN_LISTS.get(id);
    if (s == null) return;
    scanGroups(s).removeIf(g -> removeIds.contains(get(g, "grpID")));
    scanGroups(s).addAll(add);
    put(s, "noOfGroups", scanGroups(s).size());
  }

  private static List<String> ids(List<Long> groups) {
    List<String> out = new ArrayList<>();
    for (long g : groups) out.add((String) get(g, "grpID"));
    return out;
  }

  private static void scanList(String id, String name, int count, long groups) {
    long s = SCAN_LISTS.computeIfAbsent(id, k -> alloc());
    put(s, "scanListId", id);
    put(s, "scanListName", name);
    scanGroups(s).clear();
    scanGroups(s).addAll(copies(groups, count));
    put(s, "noOfGroups", count);
  }

  // The engine API behind CdeApi.
  public static void KN_ActivateService(long error) { ask("KN_ActivateService", error); ok(error); }
  public static void KN_AddGroupsToTGScList(String arg0, int arg1, long arg2, long error) {
    ask("KN_AddGroupsToTGScList", arg0, arg1, arg2, error);
    changeScanList(arg0, new ArrayList<>(), copies(arg2, arg1));
    ok(error);
  }
  public static void KN_AuthenticateUser(long error) { ask("KN_AuthenticateUser", error); ok(error); }
  public static void KN_CancelUserProfileSelection(long error) { ask("KN_CancelUserProfileSelection", error); ok(error); }
  public static void KN_CreateGroup(int arg0, String arg1, int arg2, long arg3, byte[] arg4, long arg5, long error) {
    ask("KN_CreateGroup", arg0, arg1, arg2, arg3, arg4, arg5, error);
    String id = "group-" + alloc();
    group(id, arg1, arg0, arg2, arg3);
    text(arg4, arg5, id);
    ok(error);
  }
  public static void KN_CreateNewTGScList(String arg0, int arg1, long arg2, byte[] arg3, long arg4, short arg5, long error) {
    ask("KN_CreateNewTGScList", arg0, arg1, arg2, arg3, arg4, arg5, error);
    String id = "scanlist-" + alloc();
    scanList(id, arg0, arg1, arg2);
    put(SCAN_LISTS.get(id), "isActive", (int) arg5);
    text(arg3, arg4, id);
    ok(error);
  }
  public static void KN_CurrentAppState(int arg0, long error) { ask("KN_CurrentAppState", arg0, error); keep("appState", arg0); ok(error); }
  public static void KN_DeleteGroup(String arg0, long error) { ask("KN_DeleteGroup", arg0, error); GROUPS.remove(arg0); ok(error); }
  public static void KN_DeleteTGScList(String arg0, long error) { ask("KN_DeleteTGScList", arg0, error); SCAN_LISTS.remove(arg0); ok(error); }
  public static void KN_FetchGenericData(int arg0, int arg1, long arg2, long error) {
    ask("KN_FetchGenericData", arg0, arg1, arg2, error);
    ok(error);
  }
  public static void KN_FetchUserProfiles(long error) { ask("KN_FetchUserProfiles", error); ok(error); }
  public static void KN_Format_PhoneNumber(String arg0, short arg1, byte[] arg2, short arg3, long arg4, long error) {
    ask("KN_Format_PhoneNumber", arg0, arg1, arg2, arg3, arg4, error);
    text(arg2, arg4, arg0);
    ok(error);
  }
  public static void KN_GetActiveBearerType(long arg0, long error) {
    ask("KN_GetActiveBearerType", arg0, error);
    give(arg0, "bearerType");
    ok(error);
  }
  public static void KN_GetActiveFeatureSet(byte[] arg0, long arg1, long error) {
    ask("KN_GetActiveFeatureSet", arg0, arg1, error);
    text(arg0, arg1, (String) kept("clientFeatureSet"));
    ok(error);
  }
  public static void KN_GetAllGroupsInfo(int arg0, int arg1, long arg2, long error) {
    ask("KN_GetAllGroupsInfo", arg0, arg1, arg2, error);
    items(new ArrayList<>(GROUPS.values()), arg2, arg1);
    ok(error);
  }
  public static void KN_GetAllTGScLists(int arg0, long arg1, long error) {
    ask("KN_GetAllTGScLists", arg0, arg1, error);
    items(new ArrayList<>(SCAN_LISTS.values()), arg1, arg0);
    ok(error);
  }
  public static void KN_GetAutoLoginState(long arg0, long error) {
    ask("KN_GetAutoLoginState", arg0, error);
    give(arg0, "autoLoginState");
    ok(error);
  }
  public static void KN_GetCDEDialPlan(byte[] arg0, int arg1, long arg2, byte[] arg3, int arg4, long arg5, byte[] arg6, int arg7, long arg8, long error) {
    ask("KN_GetCDEDialPlan", arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7, arg8, error);
    text(arg0, arg2, (String) kept("dialPlan.0"));
    text(arg3, arg5, (String) kept("dialPlan.1"));
    text(arg6, arg8, (String) kept("dialPlan.2"));
    ok(error);
  }
  public static void KN_GetCampInfo(long arg0, KN_CampInfo arg0_, long error) {
    ask("KN_GetCampInfo", arg0, error);
    copy(sub(ENGINE, "campInfo"), arg0);
    ok(error);
  }
  public static void KN_GetCampedGroupId(int arg0, byte[] arg1, long arg2, long error) {
    ask("KN_GetCampedGroupId", arg0, arg1, arg2, error);
    text(arg1, arg2, (String) kept("campedGroupId"));
    ok(error);
  }
  public static void KN_GetCampingState(long arg0, long error) { ask("KN_GetCampingState", arg0, error); give(arg0, "campingState"); ok(error); }
  public static void KN_GetCarrierType(long arg0, long error) { ask("KN_GetCarrierType", arg0, error); give(arg0, "carrierType"); ok(error); }
  public static void KN_GetChannelGroupCount(long arg0, long error) {
    ask("KN_GetChannelGroupCount", arg0, error);
    put(arg0, "value", (long) list("channels").size());
    ok(error);
  }
  public static void KN_GetChannelGroupList(long arg0, int arg1, long error) {
    ask("KN_GetChannelGroupList", arg0, arg1, error);
    items(list("channels"), arg0, arg1);
    ok(error);
  }
  public static void KN_GetClientType(long arg0, long error) { ask("KN_GetClientType", arg0, error); give(arg0, "clientType"); ok(error); }
  public static void KN_GetConfigInfo(int arg0, long arg1, long error) {
    ask("KN_GetConfigInfo", arg0, arg1, error);
    copy(sub(ENGINE, "config." + arg0), arg1);
    ok(error);
  }
  public static void KN_GetDeviceActState(long arg0, long error) {
    ask("KN_GetDeviceActState", arg0, error);
    give(arg0, "deviceActState");
    ok(error);
  }
  public static void KN_GetDeviceLoginType(long arg0, long error) {
    ask("KN_GetDeviceLoginType", arg0, error);
    give(arg0, "deviceLoginType");
    ok(error);
  }
  public static void KN_GetEngineBuildInfo(long arg0, KN_EngineBuildInfo arg0_, long error) {
    ask("KN_GetEngineBuildInfo", arg0, error);
    copy(sub(ENGINE, "engineBuildInfo"), arg0);
    ok(error);
  }
  public static void KN_GetGroupInfo(String arg0, long arg1, KN_GroupInfo arg1_, int arg2, long arg3, long error) {
    ask("KN_GetGroupInfo", arg0, arg1, arg2, arg3, error);
    Long g = GROUPS.get(arg0);
    if (g != null) { copy(g, arg1); items(members(arg0), arg3, arg2); }
    ok(error);
  }
  public static void KN_GetGroupName(String arg0, short arg1, byte[] arg2, long arg3, long error) {
    ask("KN_GetGroupName", arg0, arg1, arg2, arg3, error);
    Long g = GROUPS.get(arg0);
    text(arg2, arg3, g == null ? null : (String) get(g, "groupName"));
    ok(error);
  }
  public static void KN_GetGroupStatusMessageValues(String arg0, int arg1, long arg2, long error) {
    ask("KN_GetGroupStatusMessageValues", arg0, arg1, arg2, error);
    items(list("statusMessages." + arg0), arg2, arg1);
    ok(error);
  }
  public static void KN_GetKUIDPrefix(byte[] arg0, long arg1, long error) {
    ask("KN_GetKUIDPrefix", arg0, arg1, error);
    text(arg0, arg1, (String) kept("kuidPrefix"));
    ok(error);
  }
  public static void KN_GetMaxFavoriteCount(int arg0, long arg1, long error) {
    ask("KN_GetMaxFavoriteCount", arg0, arg1, error);
    put(arg1, "value", number("maxFavoriteCount." + arg0));
    ok(error);
  }
  public static void KN_GetMaxGroupMembersLimit(int arg0, long arg1, long error) {
    ask("KN_GetMaxGroupMembersLimit", arg0, arg1, error);
    put(arg1, "value", number("maxGroupMembers." + arg0));
    ok(error);
  }
  public static void KN_GetMaxGroupsLimit(int arg0, long arg1, long error) {
    ask("KN_GetMaxGroupsLimit", arg0, arg1, error);
    put(arg1, "value", number("maxGroups." + arg0));
    ok(error);
  }
  public static void KN_GetNoOfGroupsInTGScList(String arg0, long arg1, long error) {
    ask("KN_GetNoOfGroupsInTGScList", arg0, arg1, error);
    Long s = SCAN_LISTS.get(arg0);
    put(arg1, "value", s == null ? 0L : (long) scanGroups(s).size());
    ok(error);
  }
  public static void KN_GetNoOfTGScLists(long arg0, long error) {
    ask("KN_GetNoOfTGScLists", arg0, error);
    put(arg0, "value", (long) SCAN_LISTS.size());
    ok(error);
  }
  public static void KN_GetNumOfContactByType(long arg0, long arg1, long error) {
    ask("KN_GetNumOfContactByType", arg0, arg1, error);
    put(arg0, "value", number("contacts.0"));
    put(arg1, "value", number("contacts.1"));
    ok(error);
  }
  public static void KN_GetNumOfGroupMembers(String arg0, long arg1, long error) {
    ask("KN_GetNumOfGroupMembers", arg0, arg1, error);
    put(arg1, "value", members(arg0).size());
    ok(error);
  }
  public static void KN_GetNumOfGroupStatusMessages(String arg0, long arg1, long error) {
    ask("KN_GetNumOfGroupStatusMessages", arg0, arg1, error);
    put(arg1, "value", (long) list("statusMessages." + arg0).size());
    ok(error);
  }
  public static void KN_GetNumOfGroups(int arg0, long arg1, long error) {
    ask("KN_GetNumOfGroups", arg0, arg1, error);
    put(arg1, "value", GROUPS.size());
    ok(error);
  }
  public static void KN_GetProfileMDN(byte[] arg0, long arg1, long error) {
    ask("KN_GetProfileMDN", arg0, arg1, error);
    text(arg0, arg1, (String) kept("profileMDN"));
    ok(error);
  }
  public static void KN_GetSelectedProfile(long arg0, KN_UserProfile arg0_, long error) {
    ask("KN_GetSelectedProfile", arg0, error);
    copy(sub(ENGINE, "selectedProfile"), arg0);
    ok(error);
  }
  public static void KN_GetSelfMobileNumber(byte[] arg0, long arg1, long error) {
    ask("KN_GetSelfMobileNumber", arg0, arg1, error);
    text(arg0, arg1, (String) kept("selfMobileNumber"));
    ok(error);
  }
  public static int KN_GetSelfNameBlockingStatus(long error) {
    ask("KN_GetSelfNameBlockingStatus", error);
    ok(error);
    return (int) number("selfNameBlockingStatus");
  }
  public static void KN_GetSubscriberGroupCallPermission(String arg0, long arg1, KN_CallPermissionInfo arg1_, int arg2, long error) {
    ask("KN_GetSubscriberGroupCallPermission", arg0, arg1, arg2, error);
    Long g = GROUPS.get(arg0);
    if (g != null) copy(sub(g, "sCallPermInfo"), arg1);
    ok(error);
  }
  public static void KN_GetSubscriberName(byte[] arg0, int arg1, long arg2, long error) {
    ask("KN_GetSubscriberName", arg0, arg1, arg2, error);
    text(arg0, arg2, (String) kept("subscriberName"));
    ok(error);
  }
  public static void KN_GetSubscriberPresenceStatus(long arg0, long error) {
    ask("KN_GetSubscriberPresenceStatus", arg0, error);
    give(arg0, "presenceStatus");
    ok(error);
  }
  public static void KN_GetSubscriptionStatus(long arg0, long error) {
    ask("KN_GetSubscriptionStatus", arg0, error);
    give(arg0, "subscriptionStatus");
    ok(error);
  }
  public static void KN_GetSubscriptionType(long arg0, long error) {
    ask("KN_GetSubscriptionType", arg0, error);
    give(arg0, "subscriptionType");
    ok(error);
  }
  public static void KN_GetTGScList(String arg0, long arg1, KN_TGSc_List_Info arg1_, long arg2, int arg3, long error) {
    ask("KN_GetTGScList", arg0, arg1, arg2, arg3, error);
    Long s = SCAN_LISTS.get(arg0);
    if (s != null) { copy(s, arg1); items(scanGroups(s), arg2, arg3); }
    ok(error);
  }
  public static short KN_GetTGScMode(long error) { ask("KN_GetTGScMode", error); ok(error); return (short) number("tgscMode"); }
  public static void KN_InitAlarmEngine(short arg0, long error) { ask("KN_InitAlarmEngine", arg0, error); ok(error); }
  public static void KN_InitEngine(long error) { ask("KN_InitEngine", error); ok(error); comeUp(); }
  public static int KN_IsFavorite(String arg0, long error) {
    ask("KN_IsFavorite", arg0, error);
    ok(error);
    return arg0 != null && FAVORITES.containsKey(arg0) ? 1 : 0;
  }
  /**
   * Favourites the app adds, with their KN_FAVORITE_TYPE value. The engine keeps at most the count KN_GetMaxFavoriteCount
   * gives of each type (no limit while none is kept); a null id, a full list or removing what is no favourite fails.
   */
  public static void KN_AddFavorite(String arg0, int arg1, long error) {
    ask("KN_AddFavorite", arg0, arg1, error);
    long max = number("maxFavoriteCount." + arg1);
    boolean full = max > 0 && FAVORITES.values().stream().filter(t -> t == arg1).count() >= max;
    if (arg0 == null || full) put(error, "value", KN_ERROR.KN_FAILURE.swigValue()); else { FAVORITES.put(arg0, arg1); ok(error); }
  }
  public static void KN_RemoveFavorite(String arg0, int arg1, long error) {
    ask("KN_RemoveFavorite", arg0, arg1, error);
    if (arg0 == null || FAVORITES.remove(arg0) == null) put(error, "value", KN_ERROR.KN_FAILURE.swigValue()); else ok(error);
  }
  public static void KN_KAPBtSendMsgWithParam(int arg0, long arg1, long error) { ask("KN_KAPBtSendMsgWithParam", arg0, arg1, error); ok(error); }
  public static void KN_Login(long error) { ask("KN_Login", error); ok(error); }
  /** Call control: the engine hands out the call id; call and floor progress come from the server (a run). */
  public static long KN_OriginateCall(int arg0, int arg1, int arg2, String[] arg3, short arg4, long error) {
    ask("KN_OriginateCall", arg0, arg1, arg2, arg3, arg4, error);
    ok(error);
    long callId = number("lastCallId") + 1;
    keep("lastCallId", callId);
    return callId;
  }
  public static void KN_RequestFloor(long arg0, long error) { ask("KN_RequestFloor", arg0, error); ok(error); }
  public static void KN_ReleaseFloor(long arg0, long error) { ask("KN_ReleaseFloor", arg0, error); ok(error); }
  public static void KN_EndCall(long arg0, KN_CallDetail arg0_, long error) { ask("KN_EndCall", arg0, error); ok(error); }
  public static void KN_RejectCall(long arg0, long error) { ask("KN_RejectCall", arg0, error); ok(error); }
  public static void KN_SendDTMF(long arg0, String arg1, long error) { ask("KN_SendDTMF", arg0, arg1, error); ok(error); }
  public static void KN_SendUserCheckInfo(long arg0, KN_UserCheckInfo arg0_, long error) { ask("KN_SendUserCheckInfo", arg0, error); ok(error); }
  public static void KN_SendEmergencyAlert(int arg0, long error) { ask("KN_SendEmergencyAlert", arg0, error); ok(error); }
  public static void KN_SendPersonalAlert(String arg0, long error) { ask("KN_SendPersonalAlert", arg0, error); ok(error); }
  public static void KN_ReConnect(long error) { ask("KN_ReConnect", error); ok(error); }
  public static void KN_RemoveCampedGroup(String arg0, long error) {
    ask("KN_RemoveCampedGroup", arg0, error);
    KEPT.remove("campedGroupId");
    ok(error);
  }
  public static void KN_RemoveGroupsFromTGScList(String arg0, int arg1, String[] arg2, long error) {
    ask("KN_RemoveGroupsFromTGScList", arg0, arg1, arg2, error);
    changeScanList(arg0, Arrays.asList(arg2).subList(0, Math.min(arg1, arg2.length)), new ArrayList<>());
    ok(error);
  }
  public static void KN_SendPrivacyOptStatus(int arg0, long error) { ask("KN_SendPrivacyOptStatus", arg0, error); ok(error); }
  public static void KN_SetActivationKey(String arg0, long error) { ask("KN_SetActivationKey", arg0, error); keep("activationKey", arg0); ok(error); }
  public static void KN_SetAutoLoginState(int arg0, long error) { ask("KN_SetAutoLoginState", arg0, error); keep("autoLoginState", arg0); ok(error); }
  public static void KN_SetCampInfo(long arg0, KN_CampInfo arg0_, long error) {
    ask("KN_SetCampInfo", arg0, error);
    copy(arg0, sub(ENGINE, "campInfo"));
    ok(error);
  }
  public static void KN_SetCampedGroup(String arg0, long error) { ask("KN_SetCampedGroup", arg0, error); keep("campedGroupId", arg0); ok(error); }
  public static void KN_SetCampingState(int arg0, long error) { ask("KN_SetCampingState", arg0, error); keep("campingState", arg0); ok(error); }
  public static void KN_SetClientFeatureSet(String arg0, long error) {
    ask("KN_SetClientFeatureSet", arg0, error);
    keep("clientFeatureSet", arg0);
    ok(error);
  }
  public static void KN_SetDeltaChangeFlag(short arg0, long error) {
    ask("KN_SetDeltaChangeFlag", arg0, error);
    keep("deltaChangeFlag", arg0);
    ok(error);
  }
  public static void KN_SetDeviceLoginType(int arg0, long error) {
    ask("KN_SetDeviceLoginType", arg0, error);
    keep("deviceLoginType", arg0);
    ok(error);
  }
  public static void KN_SetDynamicTonePlayMode(short arg0, long error) {
    ask("KN_SetDynamicTonePlayMode", arg0, error);
    keep("dynamicTonePlayMode", arg0);
    ok(error);
  }
  public static short KN_SetMapStatsInfo(long arg0, KN_MapStatsParams arg0_, long error, String[] arg2) {
    ask("KN_SetMapStatsInfo", arg0, error, arg2);
    ok(error);
    return 1;
  }
  public static void KN_SetSelectedProfile(long arg0, KN_UserProfile arg0_, long error) {
    ask("KN_SetSelectedProfile", arg0, error);
    copy(arg0, sub(ENGINE, "selectedProfile"));
    ok(error);
  }
  public static void KN_SetSettingInfo(long arg0, int arg1, long error) { ask("KN_SetSettingInfo", arg0, arg1, error); ok(error); }
  public static void KN_SetSubscriberAvailabilityStatus(int arg0, long error) {
    ask("KN_SetSubscriberAvailabilityStatus", arg0, error);
    keep("availabilityStatus", arg0);
    ok(error);
  }
  public static void KN_SetSubscriberName(String arg0, long error) {
    ask("KN_SetSubscriberName", arg0, error);
    keep("subscriberName", arg0);
    ok(error);
  }
  public static void KN_SetTGScMode(short arg0, long error) { ask("KN_SetTGScMode", arg0, error); keep("tgscMode", arg0); ok(error); }
  public static void KN_SetTabInfo(int arg0, long error) { ask("KN_SetTabInfo", arg0, error); keep("tabInfo", arg0); ok(error); }
  public static void KN_SetTokenInfo(long arg0, KN_TokenInfo arg0_, long error) {
    ask("KN_SetTokenInfo", arg0, error);
    copy(arg0, sub(ENGINE, "tokenInfo"));
    ok(error);
  }
  public static void KN_SetWifiOnlyClient(long error) { ask("KN_SetWifiOnlyClient", error); ok(error); }
  public static void KN_ShutdownEngine(long error, int arg1) {
    ask("KN_ShutdownEngine", error, arg1);
    ok(error);
    up = false;
    later(() -> { if (callback != null) callback.KN_OnShutDownCompleteCB(KN_SHUTDOWN_REASON.swigToEnum(arg1)); });
  }
  public static void KN_StartEngine(long error) { ask("KN_StartEngine", error); ok(error); comeUp(); }
  public static void KN_StopEngine(long error) { ask("KN_StopEngine", error); ok(error); }
  public static short KN_SubscribeLocation(long arg0, KN_LOC_SUB_T arg0_, long error, String[] arg2) {
    ask("KN_SubscribeLocation", arg0, error, arg2);
    ok(error);
    return 1;
  }
  public static void KN_TrackAppEvent(int arg0, long error) { ask("KN_TrackAppEvent", arg0, error); ok(error); }
  public static void KN_TrackUserAction(int arg0, int arg1, long error) { ask("KN_TrackUserAction", arg0, arg1, error); ok(error); }
  public static void KN_TrackUserAction_CQI(int arg0, int arg1, long error, long arg3, KN_CQIReqInfo arg3_) {
    ask("KN_TrackUserAction_CQI", arg0, arg1, error, arg3);
    ok(error);
  }
  public static void KN_UpdateGenericData(int arg0, int arg1, long arg2, long error) {
    ask("KN_UpdateGenericData", arg0, arg1, arg2, error);
    ok(error);
  }
  public static void KN_UpdateGroup(String arg0, String arg1, int arg2, long arg3, long error) {
    ask("KN_UpdateGroup", arg0, arg1, arg2, arg3, error);
    Long g = GROUPS.get(arg0);
    if (g != null) group(arg0, arg1, (int) num(g, "groupType"), arg2, arg3);
    ok(error);
  }
  public static void KN_UpdateGroupsInTGScList(String arg0, int arg1, long arg2, long error) {
    ask("KN_UpdateGroupsInTGScList", arg0, arg1, arg2, error);
    List<Long> groups = copies(arg2, arg1);
    changeScanList(arg0, ids(groups), groups);
    ok(error);
  }
  public static void KN_UpdateMapStats(short arg0, long error) { ask("KN_UpdateMapStats", arg0, error); ok(error); }
  public static void KN_UpdateTGScList(String arg0, int arg1, long arg2, String arg3, short arg4, long error) {
    ask("KN_UpdateTGScList", arg0, arg1, arg2, arg3, arg4, error);
    scanList(arg0, arg3, arg1, arg2);
    ok(error);
  }
  public static void free(long arg0) { release(arg0); }
  public static int get_enum_KN_AUTOLOGIN_STATE(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_BEARER_TYPE(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_CAMPING_STATE(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_CARRIER_TYPE(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_CLIENT_TYPE(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_DEV_ACT_STATE(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_DEV_LOGIN_TYPE(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_ERROR(long error) { return (int) num(error, "value"); }
  public static int get_enum_KN_PRESENCE_STATUS(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_SUBSCRIPTION_STATUS(long arg0) { return (int) num(arg0, "value"); }
  public static int get_enum_KN_SUBSCRIPTION_TYPE(long arg0) { return (int) num(arg0, "value"); }
  public static short kn_plt_vendor_alarm_funcs(long arg0, kn_vendor_alarm_interface arg0_) { return 1; }
  public static short kn_plt_vendor_getFactoryImpls(long arg0, kn_plt_platform_interface arg0_, long arg1, kn_plt_audio_device_interface arg1_) {
    return 1;
  }
  public static short kn_plt_vendor_getHookImpls(long arg0, kn_plt_vendor_hook_funcs arg0_) { return 1; }
  public static short kn_plt_vendor_getKapBtImpls(long arg0, kn_plt_kap_bt_interface arg0_) { return 1; }
  public static long new_KN_AUTOLOGIN_STATE() { return alloc(); }
  public static long new_KN_BEARER_TYPE() { return alloc(); }
  public static long new_KN_CAMPING_STATE() { return alloc(); }
  public static long new_KN_CARRIER_TYPE() { return alloc(); }
  public static long new_KN_CLIENT_TYPE() { return alloc(); }
  public static long new_KN_DEV_ACT_STATE() { return alloc(); }
  public static long new_KN_DEV_LOGIN_TYPE() { return alloc(); }
  public static long new_KN_ERROR() { return alloc(); }
  public static long new_KN_PRESENCE_STATUS() { return alloc(); }
  public static long new_KN_SUBSCRIPTION_STATUS() { return alloc(); }
  public static long new_KN_SUBSCRIPTION_TYPE() { return alloc(); }
  public static void setCallback(long arg0, Callback arg0_) { callback = arg0_; }
  public static void setVendorCallback(long arg0, VendorCallback arg0_) { vendorCallback = arg0_; }

  // The wrappers' natives: constructors, destructors, struct fields, array items, pointer values, directors.
  public static void Callback_KN_OnAmbientCallDisconnectInfoCB(long jarg1, Callback jarg1_, int pAmbientRelease) { }
  public static void Callback_KN_OnAmbientCallDisconnectInfoCBSwigExplicitCallback(long jarg1, Callback jarg1_, int pAmbientRelease) { }
  public static void Callback_KN_OnCallAlertRecievedCB(long jarg1, Callback jarg1_, long callAlertInfo, KN_CallAlertInfo callAlertInfo_) { }
  public static void Callback_KN_OnCallAlertRecievedCBSwigExplicitCallback(long jarg1, Callback jarg1_, long callAlertInfo, KN_CallAlertInfo callAlertInfo_) {

  }
  public static void Callback_KN_OnCallIncomingCB(long jarg1, Callback jarg1_, long ucpCallId, long ucpCid, long newCallInfo, KN_CallInfo newCallInfo_, short pFullDuplexCall) {

  }
  public static void Callback_KN_OnCallIncomingCBSwigExplicitCallback(long jarg1, Callback jarg1_, long ucpCallId, long ucpCid, long newCallInfo, KN_CallInfo newCallInfo_, short pFullDuplexCall) {

  }
  public static void Callback_KN_OnCallInfoChangeCB(long jarg1, Callback jarg1_, long call_id, long pTalkerInfo, KN_TalkerInfo pTalkerInfo_, long pCallSupplInfo, KN_CallSupplInfo pCallSupplInfo_) {

  }
  public static void Callback_KN_OnCallInfoChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, long call_id, long pTalkerInfo, KN_TalkerInfo pTalkerInfo_, long pCallSupplInfo, KN_CallSupplInfo pCallSupplInfo_) {

  }
  public static void Callback_KN_OnCallRingingCB(long jarg1, Callback jarg1_, long call_id, long pRingInfo, KN_RingingInfo pRingInfo_) { }
  public static void Callback_KN_OnCallRingingCBSwigExplicitCallback(long jarg1, Callback jarg1_, long call_id, long pRingInfo, KN_RingingInfo pRingInfo_) {

  }
  public static void Callback_KN_OnCallStatusChangeCB(long jarg1, Callback jarg1_, long call_id, int call_status, int floor_status, int floorStatusReason, int userType, long pCallSupplInfo, KN_CallSupplInfo pCallSupplInfo_, short isFullDuplexCall) {

  }
  public static void Callback_KN_OnCallStatusChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, long call_id, int call_status, int floor_status, int floorStatusReason, int userType, long pCallSupplInfo, KN_CallSupplInfo pCallSupplInfo_, short isFullDuplexCall) {

  }
  public static void Callback_KN_OnDataSessionStatusChangeCB(long jarg1, Callback jarg1_, int status) { }
  public static void Callback_KN_OnDataSessionStatusChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, int status) { }
  public static void Callback_KN_OnDisplayMissedCallAlertCB(long jarg1, Callback jarg1_, int alert, long pCallDetails, KN_CallInfo pCallDetails_) { }
  public static void Callback_KN_OnDisplayMissedCallAlertCBSwigExplicitCallback(long jarg1, Callback jarg1_, int alert, long pCallDetails, KN_CallInfo pCallDetails_) {

  }
  public static void Callback_KN_OnEmergencyAlertDeliveryStatusCB(long jarg1, Callback jarg1_, int emrgAlertType, long provider, short isDeliverySuccess, int error) {

  }
  public static void Callback_KN_OnEmergencyAlertDeliveryStatusCBSwigExplicitCallback(long jarg1, Callback jarg1_, int emrgAlertType, long provider, short isDeliverySuccess, int error) {

  }
  public static void Callback_KN_OnEmergencyAlertRecievedCB(long jarg1, Callback jarg1_, long emergencyAlertInfo, KN_EmergencyAlertInfo emergencyAlertInfo_) {

  }
  public static void Callback_KN_OnEmergencyAlertRecievedCBSwigExplicitCallback(long jarg1, Callback jarg1_, long emergencyAlertInfo, KN_EmergencyAlertInfo emergencyAlertInfo_) {

  }
  public static void Callback_KN_OnEmergencyRejoinCB(long jarg1, Callback jarg1_, long knEmergencyRejoinInfo, KN_EmergencyRejoinInfo knEmergencyRejoinInfo_) {

  }
  public static void Callback_KN_OnEmergencyRejoinCBSwigExplicitCallback(long jarg1, Callback jarg1_, long knEmergencyRejoinInfo, KN_EmergencyRejoinInfo knEmergencyRejoinInfo_) {

  }
  public static void Callback_KN_OnEnableLoggingCB(long jarg1, Callback jarg1_, long duration) { }
  public static void Callback_KN_OnEnableLoggingCBSwigExplicitCallback(long jarg1, Callback jarg1_, long duration) { }
  public static void Callback_KN_OnFileDistributionSessionRequestRcvdCB(long jarg1, Callback jarg1_, long uiDataMessageID, long stDataMsgInfo, KN_DataMessageInfo stDataMsgInfo_, long stFileMetdataInfo, KN_FileMetadataInfo stFileMetdataInfo_, int knDataMsgRcptType, long stDataMessagePayload, KN_DataMessagePayloadContents stDataMessagePayload_) {

  }
  public static void Callback_KN_OnFileDistributionSessionRequestRcvdCBSwigExplicitCallback(long jarg1, Callback jarg1_, long uiDataMessageID, long stDataMsgInfo, KN_DataMessageInfo stDataMsgInfo_, long stFileMetdataInfo, KN_FileMetadataInfo stFileMetdataInfo_, int knDataMsgRcptType, long stDataMessagePayload, KN_DataMessagePayloadContents stDataMessagePayload_) {

  }
  public static void Callback_KN_OnFileDistributionStatusCB(long jarg1, Callback jarg1_, int iOperationType, int iServerResponseCode, long iUiDataMessageID, long iSessionInfo, KN_DataMessageSessionInfo iSessionInfo_, long iDataMessagePayloadContents, KN_DataMessagePayloadContents iDataMessagePayloadContents_) {

  }
  public static void Callback_KN_OnFileDistributionStatusCBSwigExplicitCallback(long jarg1, Callback jarg1_, int iOperationType, int iServerResponseCode, long iUiDataMessageID, long iSessionInfo, KN_DataMessageSessionInfo iSessionInfo_, long iDataMessagePayloadContents, KN_DataMessagePayloadContents iDataMessagePayloadContents_) {

  }
  public static void Callback_KN_OnGenericInfoCB(long jarg1, Callback jarg1_, long iEventInfo, KN_GenericEventInfo iEventInfo_, long iErrorCode) { }
  public static void Callback_KN_OnGenericInfoCBSwigExplicitCallback(long jarg1, Callback jarg1_, long iEventInfo, KN_GenericEventInfo iEventInfo_, long iErrorCode) {

  }
  public static void Callback_KN_OnGroupMgmtInfoChangeCB(long jarg1, Callback jarg1_, int t_DBStatus, long pData) { }
  public static void Callback_KN_OnGroupMgmtInfoChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, int t_DBStatus, long pData) { }
  public static void Callback_KN_OnInboxMessageDeleteCallBack(long jarg1, Callback jarg1_, long uiCbId, int deleteSts, int failureReason) { }
  public static void Callback_KN_OnInboxMessageDeleteCallBackSwigExplicitCallback(long jarg1, Callback jarg1_, long uiCbId, int deleteSts, int failureReason) {

  }
  public static void Callback_KN_OnInitCompleteCB(long jarg1, Callback jarg1_, int status, int enum1) { }
  public static void Callback_KN_OnInitCompleteCBSwigExplicitCallback(long jarg1, Callback jarg1_, int status, int enum1) { }
  public static void Callback_KN_OnIpaRecievedCB(long jarg1, Callback jarg1_, long memberIdentity, KN_MemberIdentity memberIdentity_) { }
  public static void Callback_KN_OnIpaRecievedCBSwigExplicitCallback(long jarg1, Callback jarg1_, long memberIdentity, KN_MemberIdentity memberIdentity_) {

  }
  public static void Callback_KN_OnKapBtMsgReceivedCB(long jarg1, Callback jarg1_, int eventType, long pData, long pCBData) { }
  public static void Callback_KN_OnKapBtMsgReceivedCBSwigExplicitCallback(long jarg1, Callback jarg1_, int eventType, long pData, long pCBData) { }
  public static void Callback_KN_OnLocConfigReceivedCB(long jarg1, Callback jarg1_, long pLocation_ConfigInfo, KN_Location_ConfigInfo pLocation_ConfigInfo_) {

  }
  public static void Callback_KN_OnLocConfigReceivedCBSwigExplicitCallback(long jarg1, Callback jarg1_, long pLocation_ConfigInfo, KN_Location_ConfigInfo pLocation_ConfigInfo_) {

  }
  public static void Callback_KN_OnLogUploadCompletedCB(long jarg1, Callback jarg1_, long pUploadLogDetails, KN_UploadLogDetails pUploadLogDetails_, short isSuccess) {

  }
  public static void Callback_KN_OnLogUploadCompletedCBSwigExplicitCallback(long jarg1, Callback jarg1_, long pUploadLogDetails, KN_UploadLogDetails pUploadLogDetails_, short isSuccess) {

  }
  public static void Callback_KN_OnMIDownloadAttStatusCallback(long jarg1, Callback jarg1_, long cbID, int dwnldSts, long miFileInfo, KN_MIFileInfo miFileInfo_, int failureReason) {

  }
  public static void Callback_KN_OnMIDownloadAttStatusCallbackSwigExplicitCallback(long jarg1, Callback jarg1_, long cbID, int dwnldSts, long miFileInfo, KN_MIFileInfo miFileInfo_, int failureReason) {

  }
  public static void Callback_KN_OnMISyncDataCallback(long jarg1, Callback jarg1_, long miString, KN_MIString miString_) { }
  public static void Callback_KN_OnMISyncDataCallbackSwigExplicitCallback(long jarg1, Callback jarg1_, long miString, KN_MIString miString_) { }
  public static void Callback_KN_OnMISyncStatusCallback(long jarg1, Callback jarg1_, int status, int failureReason) { }
  public static void Callback_KN_OnMISyncStatusCallbackSwigExplicitCallback(long jarg1, Callback jarg1_, int status, int failureReason) { }
  public static void Callback_KN_OnMIUpdateFlagsCallback(long jarg1, Callback jarg1_, long uiCBID, int updateStatus, int failureReason) { }
  public static void Callback_KN_OnMIUpdateFlagsCallbackSwigExplicitCallback(long jarg1, Callback jarg1_, long uiCBID, int updateStatus, int failureReason) {

  }
  public static void Callback_KN_OnPTXNotificationReceivedCB(long jarg1, Callback jarg1_, long info, KN_PTXNotificationInfo info_) { }
  public static void Callback_KN_OnPTXNotificationReceivedCBSwigExplicitCallback(long jarg1, Callback jarg1_, long info, KN_PTXNotificationInfo info_) {

  }
  public static void Callback_KN_OnReConnectRequestCB(long jarg1, Callback jarg1_, int reason) { }
  public static void Callback_KN_OnReConnectRequestCBSwigExplicitCallback(long jarg1, Callback jarg1_, int reason) { }
  public static void Callback_KN_OnSelfPresenceChangeCB(long jarg1, Callback jarg1_, long selfPresence) { }
  public static void Callback_KN_OnSelfPresenceChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, long selfPresence) { }
  public static void Callback_KN_OnServerRequestSendingCB(long jarg1, Callback jarg1_, int operationType) { }
  public static void Callback_KN_OnServerRequestSendingCBSwigExplicitCallback(long jarg1, Callback jarg1_, int operationType) { }
  public static void Callback_KN_OnServerResponseRecievedCB(long jarg1, Callback jarg1_, int errorcode, int responseCode, long clientResInfo) { }
  public static void Callback_KN_OnServerResponseRecievedCBSwigExplicitCallback(long jarg1, Callback jarg1_, int errorcode, int responseCode, long clientResInfo) {

  }
  public static void Callback_KN_OnShortDataRcvdCB(long jarg1, Callback jarg1_, long kn_dataMessageInfoC, KN_DataMessageInfo kn_dataMessageInfoC_, long kn_dataMessagePayloadC, KN_DataMessagePayloadContents kn_dataMessagePayloadC_, int kn_data_msg_receipt_typeC) {

  }
  public static void Callback_KN_OnShortDataRcvdCBSwigExplicitCallback(long jarg1, Callback jarg1_, long kn_dataMessageInfoC, KN_DataMessageInfo kn_dataMessageInfoC_, long kn_dataMessagePayloadC, KN_DataMessagePayloadContents kn_dataMessagePayloadC_, int kn_data_msg_receipt_typeC) {

  }
  public static void Callback_KN_OnShortDataReceiptMessageRcvdCB(long jarg1, Callback jarg1_, long kn_dataMessageInfoC, KN_DataMessageInfo kn_dataMessageInfoC_, int receiptTypeC) {

  }
  public static void Callback_KN_OnShortDataReceiptMessageRcvdCBSwigExplicitCallback(long jarg1, Callback jarg1_, long kn_dataMessageInfoC, KN_DataMessageInfo kn_dataMessageInfoC_, int receiptTypeC) {

  }
  public static void Callback_KN_OnShortDataStatusCB(long jarg1, Callback jarg1_, long messageIdC, short isDeliverySuccessC, int errorC) { }
  public static void Callback_KN_OnShortDataStatusCBSwigExplicitCallback(long jarg1, Callback jarg1_, long messageIdC, short isDeliverySuccessC, int errorC) {

  }
  public static void Callback_KN_OnShutDownCompleteCB(long jarg1, Callback jarg1_, int kn_shutdown_reason) { }
  public static void Callback_KN_OnShutDownCompleteCBSwigExplicitCallback(long jarg1, Callback jarg1_, int kn_shutdown_reason) { }
  public static void Callback_KN_OnStatusMessageDeliveryStatusCB(long jarg1, Callback jarg1_, long messageIdC, short isDeliverySuccessC, int errorC) {

  }
  public static void Callback_KN_OnStatusMessageDeliveryStatusCBSwigExplicitCallback(long jarg1, Callback jarg1_, long messageIdC, short isDeliverySuccessC, int errorC) {

  }
  public static void Callback_KN_OnStatusMessageRecievedCB(long jarg1, Callback jarg1_, int smAlertType, long smInfo, KN_StatusMessageInfo smInfo_) {

  }
  public static void Callback_KN_OnStatusMessageRecievedCBSwigExplicitCallback(long jarg1, Callback jarg1_, int smAlertType, long smInfo, KN_StatusMessageInfo smInfo_) {

  }
  public static void Callback_KN_OnSubscriberConfigInfoChangeCB(long jarg1, Callback jarg1_, long pptSubscriberConfigInfo, long numberOfSerices) { }
  public static void Callback_KN_OnSubscriberConfigInfoChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, long pptSubscriberConfigInfo, long numberOfSerices) {

  }
  public static void Callback_KN_OnSyncStatusChangeCB(long jarg1, Callback jarg1_, int sync_status, long data) { }
  public static void Callback_KN_OnSyncStatusChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, int sync_status, long data) { }
  public static void Callback_KN_OnUserCheckAlertDeliveryStatusCB(long jarg1, Callback jarg1_, long dblAlertId, short bFlag, int errReason) { }
  public static void Callback_KN_OnUserCheckAlertDeliveryStatusCBSwigExplicitCallback(long jarg1, Callback jarg1_, long dblAlertId, short bFlag, int errReason) {

  }
  public static void Callback_KN_OnUserCheckAlertRecievedCB(long jarg1, Callback jarg1_, String alertID, long value, KN_UserCheckInfo value_) { }
  public static void Callback_KN_OnUserCheckAlertRecievedCBSwigExplicitCallback(long jarg1, Callback jarg1_, String alertID, long value, KN_UserCheckInfo value_) {

  }
  public static void Callback_KN_OnVideoCallIncomingCB(long jarg1, Callback jarg1_, long call_id, long call_info, KN_CallInfo call_info_, short call_status, int auto_answer) {

  }
  public static void Callback_KN_OnVideoCallIncomingCBSwigExplicitCallback(long jarg1, Callback jarg1_, long call_id, long call_info, KN_CallInfo call_info_, short call_status, int auto_answer) {

  }
  public static void Callback_KN_OnVideoCallStatsChangeCB(long jarg1, Callback jarg1_, long call_id, String stats_data, int stats_data_len, int stats_type) {

  }
  public static void Callback_KN_OnVideoCallStatsChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, long call_id, String stats_data, int stats_data_len, int stats_type) {

  }
  public static void Callback_KN_OnVideoCallStatusChangeCB(long jarg1, Callback jarg1_, long call_id, int call_status, int trans_status, int trans_status_reason, int user_type, int status_code, String sessionId) {

  }
  public static void Callback_KN_OnVideoCallStatusChangeCBSwigExplicitCallback(long jarg1, Callback jarg1_, long call_id, int call_status, int trans_status, int trans_status_reason, int user_type, int status_code, String sessionId) {

  }
  public static void Callback_KN_OnVideoPullRequestIncomingCB(long jarg1, Callback jarg1_, long l, long kn_callInfo, KN_CallInfo kn_callInfo_, int kn_mcvdeo_priv_answer_mode) {

  }
  public static void Callback_KN_OnVideoPullRequestIncomingCBSwigExplicitCallback(long jarg1, Callback jarg1_, long l, long kn_callInfo, KN_CallInfo kn_callInfo_, int kn_mcvdeo_priv_answer_mode) {

  }
  public static void Callback_KN_PLTUpdateSecureKeyInfoCB(long jarg1, Callback jarg1_, String password, String mdn_from_java) { }
  public static void Callback_KN_PLTUpdateSecureKeyInfoCBSwigExplicitCallback(long jarg1, Callback jarg1_, String password, String mdn_from_java) { }
  public static void Callback_KN_PltPutClientFSForCC(long jarg1, Callback jarg1_, String s) { }
  public static void Callback_KN_PltPutClientFSForCCSwigExplicitCallback(long jarg1, Callback jarg1_, String s) { }
  public static void Callback_KN_PltStartGetSubConfigCB(long jarg1, Callback jarg1_, long l) { }
  public static void Callback_KN_PltStartGetSubConfigCBSwigExplicitCallback(long jarg1, Callback jarg1_, long l) { }
  public static void Callback_KN_PltUpdateValueCB(long jarg1, Callback jarg1_, int plt_update_val_type, long pvoid) { }
  public static void Callback_KN_PltUpdateValueCBSwigExplicitCallback(long jarg1, Callback jarg1_, int plt_update_val_type, long pvoid) { }
  public static void Callback_KN_WatchDogActionCB(long jarg1, Callback jarg1_, int action) { }
  public static void Callback_KN_WatchDogActionCBSwigExplicitCallback(long jarg1, Callback jarg1_, int action) { }
  public static void Callback_KN_onIpaDeliveryStatusCb(long jarg1, Callback jarg1_, long ipaMsgId, short success, int code) { }
  public static void Callback_KN_onIpaDeliveryStatusCbSwigExplicitCallback(long jarg1, Callback jarg1_, long ipaMsgId, short success, int code) { }
  public static void Callback_KN_onPagerModeMsgReceivedCb(long jarg1, Callback jarg1_, long info, KN_PagerMsgInfo info_) { }
  public static void Callback_KN_onPagerModeMsgReceivedCbSwigExplicitCallback(long jarg1, Callback jarg1_, long info, KN_PagerMsgInfo info_) { }
  public static void Callback_change_ownership(Callback obj, long cptr, boolean take_or_release) { }
  public static void Callback_director_connect(Callback obj, long cptr, boolean mem_own, boolean weak_global) { put(cptr, "director", obj); }
  public static long ClientLCMSInfo_deny_info_get(long jarg1, ClientLCMSInfo jarg2_) { return sub(jarg1, "deny_info"); }
  public static long ClientLCMSInfo_deviceDetails_get(long jarg1, ClientLCMSInfo jarg2_) { return num(jarg1, "deviceDetails"); }
  public static int ClientLCMSInfo_status_get(long jarg1, ClientLCMSInfo jarg2_) { return (int) num(jarg1, "status"); }
  public static long ClientLCMSInfo_upgrade_info_get(long jarg1, ClientLCMSInfo jarg2_) { return sub(jarg1, "upgrade_info"); }
  public static String DenyStatusInfo_start_date_get(long jarg1, DenyStatusInfo jarg2_) { return (String) get(jarg1, "start_date"); }
  public static int DenyStatusInfo_status_code_get(long jarg1, DenyStatusInfo jarg2_) { return (int) num(jarg1, "status_code"); }
  public static String DenyStatusInfo_status_txt_get(long jarg1, DenyStatusInfo jarg2_) { return (String) get(jarg1, "status_txt"); }
  public static String DenyStatusInfo_status_url_get(long jarg1, DenyStatusInfo jarg2_) { return (String) get(jarg1, "status_url"); }
  public static short DenyStatusInfo_user_notify_mand_get(long jarg1, DenyStatusInfo jarg2_) { return (short) num(jarg1, "user_notify_mand"); }
  public static int KN_ABDG_Config_Info_maxABDG_get(long jarg1, KN_ABDG_Config_Info jarg2_) { return (int) num(jarg1, "maxABDG"); }
  public static int KN_ABDG_Config_Info_maxLargeABDGInCorp_get(long jarg1, KN_ABDG_Config_Info jarg2_) {
    return (int) num(jarg1, "maxLargeABDGInCorp");
  }
  public static int KN_ABDG_Config_Info_maxUsersInLargeABDG_get(long jarg1, KN_ABDG_Config_Info jarg2_) {
    return (int) num(jarg1, "maxUsersInLargeABDG");
  }
  public static void KN_AVAIL_NWK_INFO_eAvailIpfamily_set(long jarg1, KN_AVAIL_NWK_INFO jarg2_, int jarg3) { put(jarg1, "eAvailIpfamily", jarg3); }
  public static int KN_AVAIL_NWK_INFO_eBearerType_get(long jarg1, KN_AVAIL_NWK_INFO jarg2_) { return (int) num(jarg1, "eBearerType"); }
  public static void KN_AVAIL_NWK_INFO_eBearerType_set(long jarg1, KN_AVAIL_NWK_INFO jarg2_, int jarg3) { put(jarg1, "eBearerType", jarg3); }
  public static String[] KN_AuthorizedUserList_authorizedUsers_get(long jarg1, KN_AuthorizedUserList jarg2_) {
    return (String[]) get(jarg1, "authorizedUsers");
  }
  public static int KN_AuthorizedUserList_numberOfAuthorizedUsers_get(long jarg1, KN_AuthorizedUserList jarg2_) {
    return (int) num(jarg1, "numberOfAuthorizedUsers");
  }
  public static int KN_CALL_HISTORY_DATA_ch_operation_get(long jarg1, KN_CALL_HISTORY_DATA jarg2_) { return (int) num(jarg1, "ch_operation"); }
  public static int KN_CALL_HISTORY_DATA_recordId_get(long jarg1, KN_CALL_HISTORY_DATA jarg2_) { return (int) num(jarg1, "recordId"); }
  public static String KN_CALL_HISTORY_DATA_threadId_get(long jarg1, KN_CALL_HISTORY_DATA jarg2_) { return (String) get(jarg1, "threadId"); }
  public static String KN_CBL_Config_Info_auth_cell_uri_get(long jarg1, KN_CBL_Config_Info jarg2_) { return (String) get(jarg1, "auth_cell_uri"); }
  public static String KN_CBL_Config_Info_auth_wifi_uri_get(long jarg1, KN_CBL_Config_Info jarg2_) { return (String) get(jarg1, "auth_wifi_uri"); }
  public static String KN_CBL_Config_Info_map_cell_uri_get(long jarg1, KN_CBL_Config_Info jarg2_) { return (String) get(jarg1, "map_cell_uri"); }
  public static String KN_CBL_Config_Info_map_gcell_uri_get(long jarg1, KN_CBL_Config_Info jarg2_) { return (String) get(jarg1, "map_gcell_uri"); }
  public static String KN_CBL_Config_Info_map_gwifi_uri_get(long jarg1, KN_CBL_Config_Info jarg2_) { return (String) get(jarg1, "map_gwifi_uri"); }
  public static String KN_CBL_Config_Info_map_wifi_uri_get(long jarg1, KN_CBL_Config_Info jarg2_) { return (String) get(jarg1, "map_wifi_uri"); }
  public static String KN_CBL_Config_Info_sgw_root_cell_uri_get(long jarg1, KN_CBL_Config_Info jarg2_) {
    return (String) get(jarg1, "sgw_root_cell_uri");
  }
  public static String KN_CBL_Config_Info_sgw_root_wifi_uri_get(long jarg1, KN_CBL_Config_Info jarg2_) {
    return (String) get(jarg1, "sgw_root_wifi_uri");
  }
  public static String KN_CB_Bucket_Info_aBucketName_get(long jarg1, KN_CB_Bucket_Info jarg2_) { return (String) get(jarg1, "aBucketName"); }
  public static int KN_CB_Bucket_Info_eBucket_get(long jarg1, KN_CB_Bucket_Info jarg2_) { return (int) num(jarg1, "eBucket"); }
  public static void KN_CQIReqInfo_callOriginator_set(long jarg1, KN_CQIReqInfo jarg2_, long jarg3, KN_MemberIdentity jarg3_) {
    copy(jarg3, sub(jarg1, "callOriginator"));
  }
  public static void KN_CQIReqInfo_pMemCount_set(long jarg1, KN_CQIReqInfo jarg2_, int jarg3) { put(jarg1, "pMemCount", jarg3); }
  public static void KN_CQIReqInfo_pMemberIdentity_set(long jarg1, KN_CQIReqInfo jarg2_, long jarg3, KN_MemberIdentity jarg3_) {
    copy(jarg3, sub(jarg1, "pMemberIdentity"));
  }
  public static long KN_CQIResInfo_cqiResultParam_get(long jarg1, KN_CQIResInfo jarg2) { return num(jarg1, "cqiResultParam"); }
  public static void KN_CQIResInfo_cqiResultParam_set(long jarg1, KN_CQIResInfo jarg2, long jarg3) { put(jarg1, "cqiResultParam", jarg3); }
  public static short KN_CQIResInfo_remoteCount_get(long jarg1, KN_CQIResInfo jarg2) { return (short) num(jarg1, "remoteCount"); }
  public static void KN_CQIResInfo_remoteCount_set(long jarg1, KN_CQIResInfo jarg2, short jarg3) { put(jarg1, "remoteCount", jarg3); }
  public static short KN_CQI_CONFIG_DISPLAY_INFO_isSelfCqiIconDisp_get(long jarg1, KN_CQI_CONFIG_DISPLAY_INFO jarg2) {
    return (short) num(jarg1, "isSelfCqiIconDisp");
  }
  public static void KN_CQI_CONFIG_DISPLAY_INFO_isSelfCqiIconDisp_set(long jarg1, KN_CQI_CONFIG_DISPLAY_INFO jarg2, short jarg3) {
    put(jarg1, "isSelfCqiIconDisp", jarg3);
  }
  public static short KN_CQI_CONFIG_DISPLAY_INFO_isTargetCqiIconDisp_get(long jarg1, KN_CQI_CONFIG_DISPLAY_INFO jarg2) {
    return (short) num(jarg1, "isTargetCqiIconDisp");
  }
  public static void KN_CQI_CONFIG_DISPLAY_INFO_isTargetCqiIconDisp_set(long jarg1, KN_CQI_CONFIG_DISPLAY_INFO jarg2, short jarg3) {
    put(jarg1, "isTargetCqiIconDisp", jarg3);
  }
  public static int KN_CallAlertInfo_callAlertType_get(long jarg1, KN_CallAlertInfo jarg2) { return (int) num(jarg1, "callAlertType"); }
  public static void KN_CallAlertInfo_callAlertType_set(long jarg1, KN_CallAlertInfo jarg2, int jarg3) { put(jarg1, "callAlertType", jarg3); }
  public static long KN_CallAlertInfo_callOriginator_get(long jarg1, KN_CallAlertInfo jarg2) { return sub(jarg1, "callOriginator"); }
  public static void KN_CallAlertInfo_callOriginator_set(long jarg1, KN_CallAlertInfo jarg2, long jarg3, KN_MemberIdentity jarg4) {
    copy(jarg3, sub(jarg1, "callOriginator"));
  }
  public static int KN_CallAlertInfo_callType_get(long jarg1, KN_CallAlertInfo jarg2) { return (int) num(jarg1, "callType"); }
  public static void KN_CallAlertInfo_callType_set(long jarg1, KN_CallAlertInfo jarg2, int jarg3) { put(jarg1, "callType", jarg3); }
  public static long KN_CallAlertInfo_event_timeStamp_get(long jarg1, KN_CallAlertInfo jarg2) { return num(jarg1, "event_timeStamp"); }
  public static void KN_CallAlertInfo_event_timeStamp_set(long jarg1, KN_CallAlertInfo jarg2, long jarg3) { put(jarg1, "event_timeStamp", jarg3); }
  public static long KN_CallAlertInfo_reason_get(long jarg1, KN_CallAlertInfo jarg2) { return num(jarg1, "reason"); }
  public static void KN_CallAlertInfo_reason_set(long jarg1, KN_CallAlertInfo jarg2, long jarg3) { put(jarg1, "reason", jarg3); }
  public static String KN_CallAlertInfo_sessionId_get(long jarg1, KN_CallAlertInfo jarg2) { return (String) get(jarg1, "sessionId"); }
  public static void KN_CallAlertInfo_sessionId_set(long jarg1, KN_CallAlertInfo jarg2, String jarg3) { put(jarg1, "sessionId", jarg3); }
  public static long KN_CallAlertInfo_start_timeSTamp_get(long jarg1, KN_CallAlertInfo jarg2) { return num(jarg1, "start_timeSTamp"); }
  public static void KN_CallAlertInfo_start_timeSTamp_set(long jarg1, KN_CallAlertInfo jarg2, long jarg3) { put(jarg1, "start_timeSTamp", jarg3); }
  public static long KN_CallAlertInfo_u_get(long jarg1, KN_CallAlertInfo jarg2) { return sub(jarg1, "u"); }
  public static long KN_CallAlertInfo_u_groupInfo_get(long jarg1, KN_CallAlertInfo_u jarg2) { return sub(jarg1, "groupInfo"); }
  public static void KN_CallAlertInfo_u_groupInfo_set(long jarg1, KN_CallAlertInfo_u jarg2, long jarg3, KN_CallAlert_GroupInfo jarg4) {
    copy(jarg3, sub(jarg1, "groupInfo"));
  }
  public static long KN_CallAlertInfo_u_participantsInfo_get(long jarg1, KN_CallAlertInfo_u jarg2) { return sub(jarg1, "participantsInfo"); }
  public static void KN_CallAlertInfo_u_participantsInfo_set(long jarg1, KN_CallAlertInfo_u jarg2, long jarg3, KN_CallAlert_ParticipantInfo jarg4) {
    copy(jarg3, sub(jarg1, "participantsInfo"));
  }
  public static String KN_CallAlert_GroupInfo_groupID_get(long jarg1, KN_CallAlert_GroupInfo jarg2) { return (String) get(jarg1, "groupID"); }
  public static void KN_CallAlert_GroupInfo_groupID_set(long jarg1, KN_CallAlert_GroupInfo jarg2, String jarg3) { put(jarg1, "groupID", jarg3); }
  public static String KN_CallAlert_GroupInfo_groupName_get(long jarg1, KN_CallAlert_GroupInfo jarg2) { return (String) get(jarg1, "groupName"); }
  public static void KN_CallAlert_GroupInfo_groupName_set(long jarg1, KN_CallAlert_GroupInfo jarg2, String jarg3) { put(jarg1, "groupName", jarg3); }
  public static int KN_CallAlert_ParticipantInfo_numOfParticipants_get(long jarg1, KN_CallAlert_ParticipantInfo jarg2) {
    return (int) num(jarg1, "numOfParticipants");
  }
  public static void KN_CallAlert_ParticipantInfo_numOfParticipants_set(long jarg1, KN_CallAlert_ParticipantInfo jarg2, int jarg3) {
    put(jarg1, "numOfParticipants", jarg3);
  }
  public static long KN_CallAlert_ParticipantInfo_participantList_get(long jarg1, KN_CallAlert_ParticipantInfo jarg2) {
    return num(jarg1, "participantList");
  }
  public static void KN_CallAlert_ParticipantInfo_participantList_set(long jarg1, KN_CallAlert_ParticipantInfo jarg2, long jarg3) {
    put(jarg1, "participantList", jarg3);
  }
  public static long KN_CallDetail_call_id_get(long jarg1, KN_CallDetail jarg2) { return num(jarg1, "call_id"); }
  public static void KN_CallDetail_call_id_set(long jarg1, KN_CallDetail jarg2, long jarg3) { put(jarg1, "call_id", jarg3); }
  public static int KN_CallDetail_endCallReason_get(long jarg1, KN_CallDetail jarg2) { return (int) num(jarg1, "endCallReason"); }
  public static void KN_CallDetail_endCallReason_set(long jarg1, KN_CallDetail jarg2, int jarg3) { put(jarg1, "endCallReason", jarg3); }
  public static short KN_CallDetail_releaseCall_get(long jarg1, KN_CallDetail jarg2) { return (short) num(jarg1, "releaseCall"); }
  public static void KN_CallDetail_releaseCall_set(long jarg1, KN_CallDetail jarg2, short jarg3) { put(jarg1, "releaseCall", jarg3); }
  public static String KN_CallHistCallParticipants_displayName_get(long jarg1, KN_CallHistCallParticipants jarg2) {
    return (String) get(jarg1, "displayName");
  }
  public static void KN_CallHistCallParticipants_displayName_set(long jarg1, KN_CallHistCallParticipants jarg2, String jarg3) {
    put(jarg1, "displayName", jarg3);
  }
  public static long KN_CallHistCallParticipants_numOfAdhocParticipants_get(long jarg1, KN_CallHistCallParticipants jarg2) {
    return num(jarg1, "numOfAdhocParticipants");
  }
  public static void KN_CallHistCallParticipants_numOfAdhocParticipants_set(long jarg1, KN_CallHistCallParticipants jarg2, long jarg3) {
    put(jarg1, "numOfAdhocParticipants", jarg3);
  }
  public static int KN_CallHistCallParticipants_type_get(long jarg1, KN_CallHistCallParticipants jarg2) { return (int) num(jarg1, "type"); }
  public static void KN_CallHistCallParticipants_type_set(long jarg1, KN_CallHistCallParticipants jarg2, int jarg3) { put(jarg1, "type", jarg3); }
  public static String[] KN_CallHistCallParticipants_u_adhocCallParticipantIds_get(long jarg1, int jarg2, KN_CallHistCallParticipants_u jarg3) {
    return (String[]) get(jarg1, "adhocCallParticipantIds");
  }
  public static void KN_CallHistCallParticipants_u_adhocCallParticipantIds_set(long jarg1, KN_CallHistCallParticipants_u jarg2, long jarg3) {
    put(jarg1, "adhocCallParticipantIds", jarg3);
  }
  public static String KN_CallHistCallParticipants_u_contactId_get(long jarg1, KN_CallHistCallParticipants_u jarg2) {
    return (String) get(jarg1, "contactId");
  }
  public static void KN_CallHistCallParticipants_u_contactId_set(long jarg1, KN_CallHistCallParticipants_u jarg2, String jarg3) {
    put(jarg1, "contactId", jarg3);
  }
  public static long KN_CallHistCallParticipants_u_get(long jarg1, KN_CallHistCallParticipants jarg2) { return num(jarg1, "u"); }
  public static String KN_CallHistCallParticipants_u_groupId_get(long jarg1, KN_CallHistCallParticipants_u jarg2) {
    return (String) get(jarg1, "groupId");
  }
  public static void KN_CallHistCallParticipants_u_groupId_set(long jarg1, KN_CallHistCallParticipants_u jarg2, String jarg3) {
    put(jarg1, "groupId", jarg3);
  }
  public static long KN_CallInfo_callOriginator_get(long jarg1, KN_CallInfo jarg2_) { return sub(jarg1, "callOriginator"); }
  public static int KN_CallInfo_calltype_get(long jarg1, KN_CallInfo jarg2_) { return (int) num(jarg1, "calltype"); }
  public static String KN_CallInfo_displayName_get(long jarg1, KN_CallInfo jarg2_) { return (String) get(jarg1, "displayName"); }
  public static short KN_CallInfo_isFullDuplexCall_get(long jarg1, KN_CallInfo jarg2_) { return (short) num(jarg1, "isFullDuplexCall"); }
  public static long KN_CallInfo_pCallSupplInfo_get(long jarg1, KN_CallInfo jarg2_) { return sub(jarg1, "pCallSupplInfo"); }
  public static String KN_CallInfo_pCalledPartyId_get(long jarg1, KN_CallInfo jarg2_) { return (String) get(jarg1, "pCalledPartyId"); }
  public static int KN_CallPermissionInfo_eCallInitiatePermVal_get(long jarg1, KN_CallPermissionInfo jarg2_) {
    return (int) num(jarg1, "eCallInitiatePermVal");
  }
  public static int KN_CallPermissionInfo_eCallReceivePermVal_get(long jarg1, KN_CallPermissionInfo jarg2_) {
    return (int) num(jarg1, "eCallReceivePermVal");
  }
  public static int KN_CallPermissionInfo_eInCallPermVal_get(long jarg1, KN_CallPermissionInfo jarg2_) { return (int) num(jarg1, "eInCallPermVal"); }
  public static int KN_CallSupplInfo_eSuppServCallType_get(long jarg1, KN_CallSupplInfo jarg2_) { return (int) num(jarg1, "eSuppServCallType"); }
  public static void KN_CallSupplInfo_eSuppServCallType_set(long jarg1, KN_CallSupplInfo jarg2_, int jarg3) {
    put(jarg1, "eSuppServCallType", jarg3);
  }
  public static String KN_CallSupplInfo_emrgCancelledBy_get(long jarg1, KN_CallSupplInfo jarg2_) { return (String) get(jarg1, "emrgCancelledBy"); }
  public static short KN_CallSupplInfo_isHotMicReq_get(long jarg1, KN_CallSupplInfo jarg2_) { return (short) num(jarg1, "isHotMicReq"); }
  public static String KN_CallSupplInfo_qDDTargetInfo_get(long jarg1, KN_CallSupplInfo jarg2_) { return (String) get(jarg1, "qDDTargetInfo"); }
  public static int KN_CallSupplInfo_retryEmerg_get(long jarg1, KN_CallSupplInfo jarg2_) { return (int) num(jarg1, "retryEmerg"); }
  public static long KN_CallSupplInfo_sDeviceStatusInfo_get(long jarg1, KN_CallSupplInfo jarg2_) { return sub(jarg1, "sDeviceStatusInfo"); }
  public static long KN_CallSupplInfo_sEmrgOrgLocation_get(long jarg1, KN_CallSupplInfo jarg2_) { return sub(jarg1, "sEmrgOrgLocation"); }
  public static String KN_CallSupplInfo_userInEmrg_get(long jarg1, KN_CallSupplInfo jarg2_) { return (String) get(jarg1, "userInEmrg"); }
  public static int KN_CampGroupInfo_campState_get(long jarg1, KN_CampGroupInfo jarg2_) { return (int) num(jarg1, "campState"); }
  public static String KN_CampInfo_groupId_get(long jarg1, KN_CampInfo jarg2_) { return (String) get(jarg1, "groupId"); }
  public static void KN_CampInfo_groupId_set(long jarg1, KN_CampInfo jarg2_, String jarg3) { put(jarg1, "groupId", jarg3); }
  public static String KN_CampInfo_groupName_get(long jarg1, KN_CampInfo jarg2_) { return (String) get(jarg1, "groupName"); }
  public static short KN_CampInfo_modeEnabled_get(long jarg1, KN_CampInfo jarg2_) { return (short) num(jarg1, "modeEnabled"); }
  public static void KN_CampInfo_modeEnabled_set(long jarg1, KN_CampInfo jarg2_, short jarg3) { put(jarg1, "modeEnabled", jarg3); }
  public static void KN_CampInfo_waitingPeriod_set(long jarg1, KN_CampInfo jarg2_, short jarg3) { put(jarg1, "waitingPeriod", jarg3); }
  public static int KN_ChangeInfoList_count_get(long jarg1, KN_ChangeInfoList jarg2_) { return (int) num(jarg1, "count"); }
  public static long KN_ChangeInfoList_pChangeInfo_get(long jarg1, KN_ChangeInfoList jarg2_) { return num(jarg1, "pChangeInfo"); }
  public static int KN_ChangeInfoList_sizeOfDeltaInfoStruct_get(long jarg1, KN_ChangeInfoList jarg2_) {
    return (int) num(jarg1, "sizeOfDeltaInfoStruct");
  }
  public static int KN_ChangeInfo_changeType_get(long jarg1, KN_ChangeInfo jarg2_) { return (int) num(jarg1, "changeType"); }
  public static String KN_ChangeInfo_uri_get(long jarg1, KN_ChangeInfo jarg2_) { return (String) get(jarg1, "uri"); }
  public static long KN_Channel_Group_Info_Array_cast(long jarg1, KN_Channel_Group_Info_Array jarg1_) { return jarg1; }
  public static long KN_Channel_Group_Info_Array_getitem(long jarg1, KN_Channel_Group_Info_Array jarg1_, int jarg2) { return num(jarg1, "" + jarg2); }
  public static void KN_Channel_Group_Info_Array_setitem(long jarg1, KN_Channel_Group_Info_Array jarg1_, int jarg2, long jarg3, KN_Channel_Group_Info jarg3_) {
    put(jarg1, "" + jarg2, jarg3);
  }
  public static String KN_Channel_Group_Info_avatarID_get(long jarg1, KN_Channel_Group_Info jarg2_) { return (String) get(jarg1, "avatarID"); }
  public static void KN_Channel_Group_Info_avatarID_set(long jarg1, KN_Channel_Group_Info jarg2_, String jarg3) { put(jarg1, "avatarID", jarg3); }
  public static String KN_Channel_Group_Info_channelIndex_get(long jarg1, KN_Channel_Group_Info jarg2_) {
    return (String) get(jarg1, "channelIndex");
  }
  public static void KN_Channel_Group_Info_channelIndex_set(long jarg1, KN_Channel_Group_Info jarg2_, String jarg3) {
    put(jarg1, "channelIndex", jarg3);
  }
  public static String KN_Channel_Group_Info_groupName_get(long jarg1, KN_Channel_Group_Info jarg2_) { return (String) get(jarg1, "groupName"); }
  public static void KN_Channel_Group_Info_groupName_set(long jarg1, KN_Channel_Group_Info jarg2_, String jarg3) { put(jarg1, "groupName", jarg3); }
  public static String KN_Channel_Group_Info_grpID_get(long jarg1, KN_Channel_Group_Info jarg2_) { return (String) get(jarg1, "grpID"); }
  public static void KN_Channel_Group_Info_grpID_set(long jarg1, KN_Channel_Group_Info jarg2_, String jarg3) { put(jarg1, "grpID", jarg3); }
  public static long KN_Channel_Group_Info_priority_get(long jarg1, KN_Channel_Group_Info jarg2_) { return num(jarg1, "priority"); }
  public static void KN_Channel_Group_Info_priority_set(long jarg1, KN_Channel_Group_Info jarg2_, long jarg3) { put(jarg1, "priority", jarg3); }
  public static String KN_Channel_Group_Info_zoneID_get(long jarg1, KN_Channel_Group_Info jarg2_) { return (String) get(jarg1, "zoneID"); }
  public static void KN_Channel_Group_Info_zoneID_set(long jarg1, KN_Channel_Group_Info jarg2_, String jarg3) { put(jarg1, "zoneID", jarg3); }
  public static String KN_Channel_Group_Info_zoneName_get(long jarg1, KN_Channel_Group_Info jarg2_) { return (String) get(jarg1, "zoneName"); }
  public static void KN_Channel_Group_Info_zoneName_set(long jarg1, KN_Channel_Group_Info jarg2_, String jarg3) { put(jarg1, "zoneName", jarg3); }
  public static long KN_ClientConfigInfo_fileLen_get(long jarg1, KN_ClientConfigInfo jarg2_) { return num(jarg1, "fileLen"); }
  public static String KN_ClientConfigInfo_pFileContent_get(long jarg1, KN_ClientConfigInfo jarg2_) { return (String) get(jarg1, "pFileContent"); }
  public static void KN_ClientConfigInfo_pFileContent_set(long jarg1, KN_ClientConfigInfo jarg2_, String jarg3) { put(jarg1, "pFileContent", jarg3); }
  public static String KN_DataMessageInfo_callingGroupNAME_get(long jarg1, KN_DataMessageInfo jarg2_) {
    return (String) get(jarg1, "callingGroupNAME");
  }
  public static String KN_DataMessageInfo_displayName_get(long jarg1, KN_DataMessageInfo jarg2_) { return (String) get(jarg1, "displayName"); }
  public static int KN_DataMessageInfo_eDataMsgCommType_get(long jarg1, KN_DataMessageInfo jarg2_) { return (int) num(jarg1, "eDataMsgCommType"); }
  public static short KN_DataMessageInfo_pIsDgroup_get(long jarg1, KN_DataMessageInfo jarg2_) { return (short) num(jarg1, "pIsDgroup"); }
  public static long KN_DataMessageInfo_pOriginator_get(long jarg1, KN_DataMessageInfo jarg2_) { return sub(jarg1, "pOriginator"); }
  public static String KN_DataMessageInfo_pTerminatorPartyId_get(long jarg1, KN_DataMessageInfo jarg2_) {
    return (String) get(jarg1, "pTerminatorPartyId");
  }
  public static long KN_DataMessageInfo_stSessionInfo_get(long jarg1, KN_DataMessageInfo jarg2_) { return sub(jarg1, "stSessionInfo"); }
  public static String KN_DataMessageInfo_subject_get(long jarg1, KN_DataMessageInfo jarg2_) { return (String) get(jarg1, "subject"); }
  public static long KN_DataMessageInfo_uiTimeStamp_get(long jarg1, KN_DataMessageInfo jarg2_) { return num(jarg1, "uiTimeStamp"); }
  public static long KN_DataMessagePayloadContents_stPayload_get(long jarg1, KN_DataMessagePayloadContents jarg2_) { return num(jarg1, "stPayload"); }
  public static int KN_DataMessagePayloadContents_uiNumPayload_get(long jarg1, KN_DataMessagePayloadContents jarg2_) {
    return (int) num(jarg1, "uiNumPayload");
  }
  public static long KN_DataMessagePayloadPtr_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_DataMessagePayloadPtr_Array_getitem(long jarg1, KN_DataMessagePayloadPtr_Array jarg1_, int jarg2) {
    return num(jarg1, "" + jarg2);
  }
  public static int KN_DataMessagePayload_eType_get(long jarg1, KN_DataMessagePayload jarg2_) { return (int) num(jarg1, "eType"); }
  public static String KN_DataMessagePayload_pData1_get(long jarg1, KN_DataMessagePayload jarg2_) { return (String) get(jarg1, "pData1"); }
  public static long KN_DataMessagePayload_pData_get(long jarg1, KN_DataMessagePayload jarg2_) { return num(jarg1, "pData"); }
  public static long KN_DataMessagePayload_uiLength_get(long jarg1, KN_DataMessagePayload jarg2_) { return num(jarg1, "uiLength"); }
  public static long KN_DataMessageSessionInfo_applicationID_get(long jarg1, KN_DataMessageSessionInfo jarg2_) { return num(jarg1, "applicationID"); }
  public static String KN_DataMessageSessionInfo_sConversationID_get(long jarg1, KN_DataMessageSessionInfo jarg2_) {
    return (String) get(jarg1, "sConversationID");
  }
  public static long KN_DataMessageSessionInfo_sExtApplicationID_get(long jarg1, KN_DataMessageSessionInfo jarg2_) {
    return sub(jarg1, "sExtApplicationID");
  }
  public static String KN_DataMessageSessionInfo_sInReplyToMessageID_get(long jarg1, KN_DataMessageSessionInfo jarg2_) {
    return (String) get(jarg1, "sInReplyToMessageID");
  }
  public static String KN_DataMessageSessionInfo_sMessageID_get(long jarg1, KN_DataMessageSessionInfo jarg2_) {
    return (String) get(jarg1, "sMessageID");
  }
  public static int KN_Delivery_Report_noOfFailCntMissed_get(long jarg1, KN_Delivery_Report jarg2) { return (int) num(jarg1, "noOfFailCntMissed"); }
  public static void KN_Delivery_Report_noOfFailCntMissed_set(long jarg1, KN_Delivery_Report jarg2, int jarg3) {
    put(jarg1, "noOfFailCntMissed", jarg3);
  }
  public static int KN_Delivery_Report_noOfFailCntOffline_get(long jarg1, KN_Delivery_Report jarg2) { return (int) num(jarg1, "noOfFailCntOffline"); }
  public static void KN_Delivery_Report_noOfFailCntOffline_set(long jarg1, KN_Delivery_Report jarg2, int jarg3) {
    put(jarg1, "noOfFailCntOffline", jarg3);
  }
  public static int KN_Delivery_Report_noOfFailCntRejected_get(long jarg1, KN_Delivery_Report jarg2) {
    return (int) num(jarg1, "noOfFailCntRejected");
  }
  public static void KN_Delivery_Report_noOfFailCntRejected_set(long jarg1, KN_Delivery_Report jarg2, int jarg3) {
    put(jarg1, "noOfFailCntRejected", jarg3);
  }
  public static int KN_Delivery_Report_noOfFailCntUnavailable_get(long jarg1, KN_Delivery_Report jarg2) {
    return (int) num(jarg1, "noOfFailCntUnavailable");
  }
  public static void KN_Delivery_Report_noOfFailCntUnavailable_set(long jarg1, KN_Delivery_Report jarg2, int jarg3) {
    put(jarg1, "noOfFailCntUnavailable", jarg3);
  }
  public static int KN_Delivery_Report_noOfSuccessfulCalls_get(long jarg1, KN_Delivery_Report jarg2) {
    return (int) num(jarg1, "noOfSuccessfulCalls");
  }
  public static void KN_Delivery_Report_noOfSuccessfulCalls_set(long jarg1, KN_Delivery_Report jarg2, int jarg3) {
    put(jarg1, "noOfSuccessfulCalls", jarg3);
  }
  public static int KN_Delivery_Report_totalCount_get(long jarg1, KN_Delivery_Report jarg2) { return (int) num(jarg1, "totalCount"); }
  public static void KN_Delivery_Report_totalCount_set(long jarg1, KN_Delivery_Report jarg2, int jarg3) { put(jarg1, "totalCount", jarg3); }
  public static int KN_DeviceStatusInfo_batteryAvailability_get(long jarg1, KN_DeviceStatusInfo jarg2) {
    return (int) num(jarg1, "batteryAvailability");
  }
  public static void KN_DeviceStatusInfo_batteryAvailability_set(long jarg1, KN_DeviceStatusInfo jarg2, int jarg3) {
    put(jarg1, "batteryAvailability", jarg3);
  }
  public static short KN_DeviceStatusInfo_batteryCharging_get(long jarg1, KN_DeviceStatusInfo jarg2) { return (short) num(jarg1, "batteryCharging"); }
  public static void KN_DeviceStatusInfo_batteryCharging_set(long jarg1, KN_DeviceStatusInfo jarg2, short jarg3) {
    put(jarg1, "batteryCharging", jarg3);
  }
  public static int KN_DeviceStatusInfo_cellSignalStrength_get(long jarg1, KN_DeviceStatusInfo jarg2) {
    return (int) num(jarg1, "cellSignalStrength");
  }
  public static void KN_DeviceStatusInfo_cellSignalStrength_set(long jarg1, KN_DeviceStatusInfo jarg2, int jarg3) {
    put(jarg1, "cellSignalStrength", jarg3);
  }
  public static int KN_DeviceStatusInfo_wifiSignalStrength_get(long jarg1, KN_DeviceStatusInfo jarg2) {
    return (int) num(jarg1, "wifiSignalStrength");
  }
  public static void KN_DeviceStatusInfo_wifiSignalStrength_set(long jarg1, KN_DeviceStatusInfo jarg2, int jarg3) {
    put(jarg1, "wifiSignalStrength", jarg3);
  }
  public static int KN_EmergencyConfigInfo_emrLocTimer_get(long jarg1, KN_EmergencyConfigInfo jarg2_) { return (int) num(jarg1, "emrLocTimer"); }
  public static int KN_EmergencyConfigInfo_emrgCallMode_get(long jarg1, KN_EmergencyConfigInfo jarg2_) { return (int) num(jarg1, "emrgCallMode"); }
  public static short KN_EmergencyConfigInfo_emrgCancelReaonPopup_get(long jarg1, KN_EmergencyConfigInfo jarg2_) {
    return (short) num(jarg1, "emrgCancelReaonPopup");
  }
  public static long KN_EmergencyConfigInfo_emrgDstNodeList_get(long jarg1, KN_EmergencyConfigInfo jarg2_) { return num(jarg1, "emrgDstNodeList"); }
  public static void KN_EmergencyConfigInfo_emrgDstNodeList_set(long jarg1, KN_EmergencyConfigInfo jarg2_, long jarg3) {
    put(jarg1, "emrgDstNodeList", jarg3);
  }
  public static int KN_EmergencyConfigInfo_emrgDstType_get(long jarg1, KN_EmergencyConfigInfo jarg2_) { return (int) num(jarg1, "emrgDstType"); }
  public static int KN_EmergencyConfigInfo_emrgHardPTTMode_get(long jarg1, KN_EmergencyConfigInfo jarg2_) {
    return (int) num(jarg1, "emrgHardPTTMode");
  }
  public static short KN_EmergencyConfigInfo_emrgTalkGrpSteeringMode_get(long jarg1, KN_EmergencyConfigInfo jarg2_) {
    return (short) num(jarg1, "emrgTalkGrpSteeringMode");
  }
  public static short KN_EmergencyConfigInfo_incomingEmrgAlertConfig_get(long jarg1, KN_EmergencyConfigInfo jarg2_) {
    return (short) num(jarg1, "incomingEmrgAlertConfig");
  }
  public static short KN_EmergencyConfigInfo_outgoingEmrgAlertConfig_get(long jarg1, KN_EmergencyConfigInfo jarg2_) {
    return (short) num(jarg1, "outgoingEmrgAlertConfig");
  }
  public static short KN_EmergencyConfigInfo_selfEmrgCancelFlag_get(long jarg1, KN_EmergencyConfigInfo jarg2_) {
    return (short) num(jarg1, "selfEmrgCancelFlag");
  }
  public static short KN_EmergencyConfigInfo_selfEmrgStartFlag_get(long jarg1, KN_EmergencyConfigInfo jarg2_) {
    return (short) num(jarg1, "selfEmrgStartFlag");
  }
  public static long KN_EmergencyDestinationNode_Array_cast(long jarg1, KN_EmergencyDestinationNode_Array jarg1_) { return jarg1; }
  public static long KN_EmergencyDestinationNode_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_EmergencyDestinationNode_Array_getitem(long jarg1, KN_EmergencyDestinationNode_Array jarg1_, int jarg2) {
    return num(jarg1, "" + jarg2);
  }
  public static void KN_EmergencyDestinationNode_Array_setitem(long jarg1, KN_EmergencyDestinationNode_Array jarg1_, int jarg2, long jarg3, KN_EmergencyDestinationNode jarg3_) {
    put(jarg1, "" + jarg2, jarg3);
  }
  public static int KN_EmergencyAlertInfo_emrgAlertType_get(long jarg1, KN_EmergencyAlertInfo jarg2_) { return (int) num(jarg1, "emrgAlertType"); }
  public static int KN_EmergencyAlertInfo_emrgTargetType_get(long jarg1, KN_EmergencyAlertInfo jarg2_) { return (int) num(jarg1, "emrgTargetType"); }
  public static long KN_EmergencyAlertInfo_userInEmrg_get(long jarg1, KN_EmergencyAlertInfo jarg2_) { return sub(jarg1, "userInEmrg"); }
  public static String KN_EmergencyAlertInfo_targetName_get(long jarg1, KN_EmergencyAlertInfo jarg2_) { return (String) get(jarg1, "targetName"); }
  public static int KN_EmergencyDestinationNode_entryPriority_get(long jarg1, KN_EmergencyDestinationNode jarg2_) {
    return (int) num(jarg1, "entryPriority");
  }
  public static int KN_EmergencyDestinationNode_entryType_get(long jarg1, KN_EmergencyDestinationNode jarg2_) {
    return (int) num(jarg1, "entryType");
  }
  public static String KN_EmergencyDestinationNode_entryUri_get(long jarg1, KN_EmergencyDestinationNode jarg2_) {
    return (String) get(jarg1, "entryUri");
  }
  public static int KN_EngineBuildInfo_majorVersion_get(long jarg1, KN_EngineBuildInfo jarg2_) { return (int) num(jarg1, "majorVersion"); }
  public static int KN_EngineBuildInfo_minorVersion_get(long jarg1, KN_EngineBuildInfo jarg2_) { return (int) num(jarg1, "minorVersion"); }
  public static int KN_EngineBuildInfo_patchNum_get(long jarg1, KN_EngineBuildInfo jarg2_) { return (int) num(jarg1, "patchNum"); }
  public static int KN_ExtApplicationID_eExtAppIDType_get(long jarg1, KN_ExtApplicationID jarg2_) { return (int) num(jarg1, "eExtAppIDType"); }
  public static String KN_ExtApplicationID_pExtAppIDContent_get(long jarg1, KN_ExtApplicationID jarg2_) {
    return (String) get(jarg1, "pExtAppIDContent");
  }
  public static long KN_ExtApplicationID_uiContentLen_get(long jarg1, KN_ExtApplicationID jarg2_) { return num(jarg1, "uiContentLen"); }
  public static short KN_FileMetadataInfo_bAutoDownload_get(long jarg1, KN_FileMetadataInfo jarg2_) { return (short) num(jarg1, "bAutoDownload"); }
  public static String KN_FileMetadataInfo_chContentDuration_get(long jarg1, KN_FileMetadataInfo jarg2_) {
    return (String) get(jarg1, "chContentDuration");
  }
  public static String KN_FileMetadataInfo_chFileAvailableUntil_get(long jarg1, KN_FileMetadataInfo jarg2_) {
    return (String) get(jarg1, "chFileAvailableUntil");
  }
  public static String KN_FileMetadataInfo_chFileCreationDate_get(long jarg1, KN_FileMetadataInfo jarg2_) {
    return (String) get(jarg1, "chFileCreationDate");
  }
  public static String KN_FileMetadataInfo_chFileHash_get(long jarg1, KN_FileMetadataInfo jarg2_) { return (String) get(jarg1, "chFileHash"); }
  public static String KN_FileMetadataInfo_chFileModifiedDate_get(long jarg1, KN_FileMetadataInfo jarg2_) {
    return (String) get(jarg1, "chFileModifiedDate");
  }
  public static String KN_FileMetadataInfo_chFileName_get(long jarg1, KN_FileMetadataInfo jarg2_) { return (String) get(jarg1, "chFileName"); }
  public static String KN_FileMetadataInfo_chFileReadDate_get(long jarg1, KN_FileMetadataInfo jarg2_) {
    return (String) get(jarg1, "chFileReadDate");
  }
  public static String KN_FileMetadataInfo_chFileType_get(long jarg1, KN_FileMetadataInfo jarg2_) { return (String) get(jarg1, "chFileType"); }
  public static String KN_FileMetadataInfo_sDownloadURL_get(long jarg1, KN_FileMetadataInfo jarg2_) { return (String) get(jarg1, "sDownloadURL"); }
  public static long KN_FileMetadataInfo_uiFileSize_get(long jarg1, KN_FileMetadataInfo jarg2_) { return num(jarg1, "uiFileSize"); }
  public static String KN_GPS_Info_latitude_get(long jarg1, KN_GPS_Info jarg2_) { return (String) get(jarg1, "latitude"); }
  public static String KN_GPS_Info_longitude_get(long jarg1, KN_GPS_Info jarg2_) { return (String) get(jarg1, "longitude"); }
  public static long KN_GenericArgStructure_Array_cast(long jarg1, KN_GenericArgStructure_Array jarg1_) { return jarg1; }
  public static long KN_GenericArgStructure_Array_getitem(long jarg1, KN_GenericArgStructure_Array jarg1_, int jarg2) {
    return num(jarg1, "" + jarg2);
  }
  public static void KN_GenericArgStructure_Array_setitem(long jarg1, KN_GenericArgStructure_Array jarg1_, int jarg2, long jarg3, KN_GenericArgStructure jarg3_) {
    put(jarg1, "" + jarg2, jarg3);
  }
  public static int KN_GenericArgStructure_dataType_get(long jarg1, KN_GenericArgStructure jarg2_) { return (int) num(jarg1, "dataType"); }
  public static void KN_GenericArgStructure_dataType_set(long jarg1, KN_GenericArgStructure jarg2_, int jarg3) { put(jarg1, "dataType", jarg3); }
  public static long KN_GenericArgStructure_data_get(long jarg1, KN_GenericArgStructure jarg2_) { return num(jarg1, "data"); }
  public static void KN_GenericArgStructure_data_set(long jarg1, KN_GenericArgStructure jarg2_, long jarg3) { put(jarg1, "data", jarg3); }
  public static int KN_GenericArgStructure_genericStringArrayLen_get(long jarg1, KN_GenericArgStructure jarg2_) {
    return (int) num(jarg1, "genericStringArrayLen");
  }
  public static void KN_GenericArgStructure_genericStringArrayLen_set(long jarg1, KN_GenericArgStructure jarg2_, int jarg3) {
    put(jarg1, "genericStringArrayLen", jarg3);
  }
  public static int KN_GenericEventInfo_eventID_get(long jarg1, KN_GenericEventInfo jarg2) { return (int) num(jarg1, "eventID"); }
  public static void KN_GenericEventInfo_eventID_set(long jarg1, KN_GenericEventInfo jarg2, int jarg3) { put(jarg1, "eventID", jarg3); }
  public static long KN_GenericEventInfo_jsonDataLen_get(long jarg1, KN_GenericEventInfo jarg2) { return num(jarg1, "jsonDataLen"); }
  public static void KN_GenericEventInfo_jsonDataLen_set(long jarg1, KN_GenericEventInfo jarg2, long jarg3) { put(jarg1, "jsonDataLen", jarg3); }
  public static String KN_GenericEventInfo_jsonData_get(long jarg1, KN_GenericEventInfo jarg2) { return (String) get(jarg1, "jsonData"); }
  public static void KN_GenericEventInfo_jsonData_set(long jarg1, KN_GenericEventInfo jarg2, String jarg3) { put(jarg1, "jsonData", jarg3); }
  public static long KN_GenericString_Array_cast(long jarg1, KN_GenericString_Array jarg2) { return jarg1; }
  public static long KN_GenericString_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_GenericString_Array_getitem(long jarg1, KN_GenericString_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_GenericString_Array_setitem(long jarg1, KN_GenericString_Array jarg2, int jarg3, long jarg4, KN_GenericString jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static int KN_GenericString_bufLen_get(long jarg1, KN_GenericString jarg2) { return (int) num(jarg1, "bufLen"); }
  public static void KN_GenericString_bufLen_set(long jarg1, KN_GenericString jarg2, int jarg3) { put(jarg1, "bufLen", jarg3); }
  public static int KN_GenericString_bufSize_get(long jarg1, KN_GenericString jarg2) { return (int) num(jarg1, "bufSize"); }
  public static void KN_GenericString_bufSize_set(long jarg1, KN_GenericString jarg2, int jarg3) { put(jarg1, "bufSize", jarg3); }
  public static String KN_GenericString_pbuf_get(long jarg1, KN_GenericString jarg2) { return (String) get(jarg1, "pbuf"); }
  public static void KN_GenericString_pbuf_set(long jarg1, KN_GenericString jarg2, String jarg3) { put(jarg1, "pbuf", jarg3); }
  public static int KN_GroupDataFromServer_changeBit_get(long jarg1, KN_GroupDataFromServer jarg2) { return (int) num(jarg1, "changeBit"); }
  public static void KN_GroupDataFromServer_changeBit_set(long jarg1, KN_GroupDataFromServer jarg2, char jarg3) { put(jarg1, "changeBit", jarg3); }
  public static long KN_GroupDataFromServer_mCallPermInfo_get(long jarg1, KN_GroupDataFromServer jarg2) { return sub(jarg1, "mCallPermInfo"); }
  public static void KN_GroupDataFromServer_mCallPermInfo_set(long jarg1, KN_GroupDataFromServer jarg2, long jarg3, KN_CallPermissionInfo jarg4) {
    copy(jarg3, sub(jarg1, "mCallPermInfo"));
  }
  public static int KN_GroupDataFromServer_mClientType_get(long jarg1, KN_GroupDataFromServer jarg2) { return (int) num(jarg1, "mClientType"); }
  public static void KN_GroupDataFromServer_mClientType_set(long jarg1, KN_GroupDataFromServer jarg2, int jarg3) { put(jarg1, "mClientType", jarg3); }
  public static int KN_GroupDataFromServer_mContactType_get(long jarg1, KN_GroupDataFromServer jarg2) { return (int) num(jarg1, "mContactType"); }
  public static void KN_GroupDataFromServer_mContactType_set(long jarg1, KN_GroupDataFromServer jarg2, int jarg3) {
    put(jarg1, "mContactType", jarg3);
  }
  public static String KN_GroupDataFromServer_mName_get(long jarg1, KN_GroupDataFromServer jarg2) { return (String) get(jarg1, "mName"); }
  public static void KN_GroupDataFromServer_mName_set(long jarg1, KN_GroupDataFromServer jarg2, String jarg3) { put(jarg1, "mName", jarg3); }
  public static int KN_GroupDataFromServer_mSupervisor_get(long jarg1, KN_GroupDataFromServer jarg2) { return (int) num(jarg1, "mSupervisor"); }
  public static void KN_GroupDataFromServer_mSupervisor_set(long jarg1, KN_GroupDataFromServer jarg2, char jarg3) {
    put(jarg1, "mSupervisor", jarg3);
  }
  public static String KN_GroupDataFromServer_mUri_get(long jarg1, KN_GroupDataFromServer jarg2) { return (String) get(jarg1, "mUri"); }
  public static void KN_GroupDataFromServer_mUri_set(long jarg1, KN_GroupDataFromServer jarg2, String jarg3) { put(jarg1, "mUri", jarg3); }
  public static int KN_GroupDeltaInfo_ChangeType_get(long jarg1, KN_GroupDeltaInfo jarg2) { return (int) num(jarg1, "ChangeType"); }
  public static void KN_GroupDeltaInfo_ChangeType_set(long jarg1, KN_GroupDeltaInfo jarg2, char jarg3) { put(jarg1, "ChangeType", jarg3); }
  public static int KN_GroupDeltaInfo_NumberOfElemet_get(long jarg1, KN_GroupDeltaInfo jarg2) { return (int) num(jarg1, "NumberOfElemet"); }
  public static void KN_GroupDeltaInfo_NumberOfElemet_set(long jarg1, KN_GroupDeltaInfo jarg2, int jarg3) { put(jarg1, "NumberOfElemet", jarg3); }
  public static int KN_GroupDeltaInfo_SizeOfDeltaStruct_get(long jarg1, KN_GroupDeltaInfo jarg2) { return (int) num(jarg1, "SizeOfDeltaStruct"); }
  public static long KN_GroupDeltaInfo_deltaList_get(long jarg1, KN_GroupDeltaInfo jarg2) { return num(jarg1, "deltaList"); }
  public static void KN_GroupDeltaInfo_deltaList_set(long jarg1, KN_GroupDeltaInfo jarg2, long jarg3) { put(jarg1, "deltaList", jarg3); }
  public static String KN_GroupDeltaInfo_groupId_get(long jarg1, KN_GroupDeltaInfo jarg2) { return (String) get(jarg1, "groupId"); }
  public static void KN_GroupDeltaInfo_groupId_set(long jarg1, KN_GroupDeltaInfo jarg2, String jarg3) { put(jarg1, "groupId", jarg3); }
  public static int KN_GroupDeltaInfo_groupMemberCount_get(long jarg1, KN_GroupDeltaInfo jarg2) { return (int) num(jarg1, "groupMemberCount"); }
  public static void KN_GroupDeltaInfo_groupMemberCount_set(long jarg1, KN_GroupDeltaInfo jarg2, int jarg3) { put(jarg1, "groupMemberCount", jarg3); }
  public static String KN_GroupDeltaInfo_groupName_get(long jarg1, KN_GroupDeltaInfo jarg2) { return (String) get(jarg1, "groupName"); }
  public static void KN_GroupDeltaInfo_groupName_set(long jarg1, KN_GroupDeltaInfo jarg2, String jarg3) { put(jarg1, "groupName", jarg3); }
  public static int KN_GroupDeltaInfo_groupprivilegeBitSet_get(long jarg1, KN_GroupDeltaInfo jarg2) {
    return (int) num(jarg1, "groupprivilegeBitSet");
  }
  public static void KN_GroupDeltaInfo_groupprivilegeBitSet_set(long jarg1, KN_GroupDeltaInfo jarg2, long jarg3) {
    put(jarg1, "groupprivilegeBitSet", jarg3);
  }
  public static int KN_GroupDeltaInfo_grpAttr_get(long jarg1, KN_GroupDeltaInfo jarg2) { return (int) num(jarg1, "grpAttr"); }
  public static void KN_GroupDeltaInfo_grpAttr_set(long jarg1, KN_GroupDeltaInfo jarg2, int jarg3) { put(jarg1, "grpAttr", jarg3); }
  public static String KN_GroupInfo_ABDGOwnerUri_get(long jarg1, KN_GroupInfo jarg2) { return (String) get(jarg1, "ABDGOwnerUri"); }
  public static void KN_GroupInfo_ABDGOwnerUri_set(long jarg1, KN_GroupInfo jarg2, String jarg3) { put(jarg1, "ABDGOwnerUri", jarg3); }
  public static long KN_GroupInfo_Array_cast(long jarg1, KN_GroupInfo_Array jarg2) { return jarg1; }
  public static long KN_GroupInfo_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_GroupInfo_Array_getitem(long jarg1, KN_GroupInfo_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_GroupInfo_Array_setitem(long jarg1, KN_GroupInfo_Array jarg2, int jarg3, long jarg4, KN_GroupInfo jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static int KN_GroupInfo_MCXGroupValue_get(long jarg1, KN_GroupInfo jarg2) { return (int) num(jarg1, "MCXGroupValue"); }
  public static void KN_GroupInfo_MCXGroupValue_set(long jarg1, KN_GroupInfo jarg2, int jarg3) { put(jarg1, "MCXGroupValue", jarg3); }
  public static int KN_GroupInfo_attrType_get(long jarg1, KN_GroupInfo jarg2) { return (int) num(jarg1, "attrType"); }
  public static void KN_GroupInfo_attrType_set(long jarg1, KN_GroupInfo jarg2, int jarg3) { put(jarg1, "attrType", jarg3); }
  public static short KN_GroupInfo_availableMembers_get(long jarg1, KN_GroupInfo jarg2) { return (short) num(jarg1, "availableMembers"); }
  public static void KN_GroupInfo_availableMembers_set(long jarg1, KN_GroupInfo jarg2, short jarg3) { put(jarg1, "availableMembers", jarg3); }
  public static short KN_GroupInfo_bIsLocWatcher_get(long jarg1, KN_GroupInfo jarg2) { return (short) num(jarg1, "bIsLocWatcher"); }
  public static void KN_GroupInfo_bIsLocWatcher_set(long jarg1, KN_GroupInfo jarg2, short jarg3) { put(jarg1, "bIsLocWatcher", jarg3); }
  public static short KN_GroupInfo_bStatusMessageAllowed_get(long jarg1, KN_GroupInfo jarg2) { return (short) num(jarg1, "bStatusMessageAllowed"); }
  public static void KN_GroupInfo_bStatusMessageAllowed_set(long jarg1, KN_GroupInfo jarg2, short jarg3) {
    put(jarg1, "bStatusMessageAllowed", jarg3);
  }
  public static String KN_GroupInfo_groupId_get(long jarg1, KN_GroupInfo jarg2) { return (String) get(jarg1, "groupId"); }
  public static void KN_GroupInfo_groupId_set(long jarg1, KN_GroupInfo jarg2, String jarg3) { put(jarg1, "groupId", jarg3); }
  public static String KN_GroupInfo_groupName_get(long jarg1, KN_GroupInfo jarg2) { return (String) get(jarg1, "groupName"); }
  public static void KN_GroupInfo_groupName_set(long jarg1, KN_GroupInfo jarg2, String jarg3) { put(jarg1, "groupName", jarg3); }
  public static int KN_GroupInfo_groupPrivilegeBitSet_get(long jarg1, KN_GroupInfo jarg2) { return (int) num(jarg1, "groupPrivilegeBitSet"); }
  public static void KN_GroupInfo_groupPrivilegeBitSet_set(long jarg1, KN_GroupInfo jarg2, long jarg3) { put(jarg1, "groupPrivilegeBitSet", jarg3); }
  public static int KN_GroupInfo_groupStatus_get(long jarg1, KN_GroupInfo jarg2) { return (int) num(jarg1, "groupStatus"); }
  public static void KN_GroupInfo_groupStatus_set(long jarg1, KN_GroupInfo jarg2, int jarg3) { put(jarg1, "groupStatus", jarg3); }
  public static int KN_GroupInfo_groupType_get(long jarg1, KN_GroupInfo jarg2) { return (int) num(jarg1, "groupType"); }
  public static void KN_GroupInfo_groupType_set(long jarg1, KN_GroupInfo jarg2, int jarg3) { put(jarg1, "groupType", jarg3); }
  public static short KN_GroupInfo_isFavorite_get(long jarg1, KN_GroupInfo jarg2) { return (short) num(jarg1, "isFavorite"); }
  public static void KN_GroupInfo_isFavorite_set(long jarg1, KN_GroupInfo jarg2, short jarg3) { put(jarg1, "isFavorite", jarg3); }
  public static long KN_GroupInfo_sCallPermInfo_get(long jarg1, KN_GroupInfo jarg2) { return sub(jarg1, "sCallPermInfo"); }
  public static void KN_GroupInfo_sCallPermInfo_set(long jarg1, KN_GroupInfo jarg2, long jarg3, KN_CallPermissionInfo jarg4) {
    copy(jarg3, sub(jarg1, "sCallPermInfo"));
  }
  public static short KN_GroupInfo_totalGroupMembers_get(long jarg1, KN_GroupInfo jarg2) { return (short) num(jarg1, "totalGroupMembers"); }
  public static void KN_GroupInfo_totalGroupMembers_set(long jarg1, KN_GroupInfo jarg2, short jarg3) { put(jarg1, "totalGroupMembers", jarg3); }
  public static int KN_IP_PREF_INFO_eConcludedIpPref_get(long jarg1, KN_IP_PREF_INFO jarg2_) { return (int) num(jarg1, "eConcludedIpPref"); }
  public static int KN_IP_PREF_INFO_eFallbackIpPref_get(long jarg1, KN_IP_PREF_INFO jarg2_) { return (int) num(jarg1, "eFallbackIpPref"); }
  public static long KN_IP_PREF_INFO_sAvailNwkInfo_get(long jarg1, KN_IP_PREF_INFO jarg2_) { return sub(jarg1, "sAvailNwkInfo"); }
  public static void KN_LOC_SUB_T_countList_set(long jarg1, KN_LOC_SUB_T jarg2_, int jarg3) { put(jarg1, "countList", jarg3); }
  public static void KN_LOC_SUB_T_isSub_set(long jarg1, KN_LOC_SUB_T jarg2_, short jarg3) { put(jarg1, "isSub", jarg3); }
  public static void KN_LOC_SUB_T_subType_set(long jarg1, KN_LOC_SUB_T jarg2_, int jarg3) { put(jarg1, "subType", jarg3); }
  public static String KN_LocationInfo_cellId_get(long jarg1, KN_LocationInfo jarg2_) { return (String) get(jarg1, "cellId"); }
  public static void KN_LocationInfo_cellId_set(long jarg1, KN_LocationInfo jarg2_, String jarg3) { put(jarg1, "cellId", jarg3); }
  public static String KN_LocationInfo_horiztlAccuracy_get(long jarg1, KN_LocationInfo jarg2_) { return (String) get(jarg1, "horiztlAccuracy"); }
  public static void KN_LocationInfo_horiztlAccuracy_set(long jarg1, KN_LocationInfo jarg2_, String jarg3) { put(jarg1, "horiztlAccuracy", jarg3); }
  public static String KN_LocationInfo_lac_get(long jarg1, KN_LocationInfo jarg2_) { return (String) get(jarg1, "lac"); }
  public static void KN_LocationInfo_lac_set(long jarg1, KN_LocationInfo jarg2_, String jarg3) { put(jarg1, "lac", jarg3); }
  public static String KN_LocationInfo_latitude_get(long jarg1, KN_LocationInfo jarg2_) { return (String) get(jarg1, "latitude"); }
  public static void KN_LocationInfo_latitude_set(long jarg1, KN_LocationInfo jarg2_, String jarg3) { put(jarg1, "latitude", jarg3); }
  public static String KN_LocationInfo_longitude_get(long jarg1, KN_LocationInfo jarg2_) { return (String) get(jarg1, "longitude"); }
  public static void KN_LocationInfo_longitude_set(long jarg1, KN_LocationInfo jarg2_, String jarg3) { put(jarg1, "longitude", jarg3); }
  public static String KN_LocationInfo_mcc_get(long jarg1, KN_LocationInfo jarg2_) { return (String) get(jarg1, "mcc"); }
  public static void KN_LocationInfo_mcc_set(long jarg1, KN_LocationInfo jarg2_, String jarg3) { put(jarg1, "mcc", jarg3); }
  public static String KN_LocationInfo_mnc_get(long jarg1, KN_LocationInfo jarg2_) { return (String) get(jarg1, "mnc"); }
  public static void KN_LocationInfo_mnc_set(long jarg1, KN_LocationInfo jarg2_, String jarg3) { put(jarg1, "mnc", jarg3); }
  public static String KN_LocationInfo_timeStamp_get(long jarg1, KN_LocationInfo jarg2_) { return (String) get(jarg1, "timeStamp"); }
  public static void KN_LocationInfo_timeStamp_set(long jarg1, KN_LocationInfo jarg2_, String jarg3) { put(jarg1, "timeStamp", jarg3); }
  public static long KN_Location_ConfigInfo_emerConfig_get(long jarg1, KN_Location_ConfigInfo jarg2_) { return sub(jarg1, "emerConfig"); }
  public static long KN_Location_ConfigInfo_nonEmerConfig_get(long jarg1, KN_Location_ConfigInfo jarg2_) { return sub(jarg1, "nonEmerConfig"); }
  public static long KN_Location_ConfigInfo_triggerCriterias_get(long jarg1, KN_Location_ConfigInfo jarg2_) { return num(jarg1, "triggerCriterias"); }
  public static int KN_Location_ConfigParams_isApplicable_get(long jarg1, KN_Location_ConfigParams jarg2_) {
    return (int) num(jarg1, "isApplicable");
  }
  public static int KN_Location_ConfigParams_lowBatteryPercentage_get(long jarg1, KN_Location_ConfigParams jarg2_) {
    return (int) num(jarg1, "lowBatteryPercentage");
  }
  public static int KN_Location_ConfigParams_maxGpsTimeout_get(long jarg1, KN_Location_ConfigParams jarg2_) {
    return (int) num(jarg1, "maxGpsTimeout");
  }
  public static int KN_Location_ConfigParams_maxStalenessTime_get(long jarg1, KN_Location_ConfigParams jarg2_) {
    return (int) num(jarg1, "maxStalenessTime");
  }
  public static int KN_Location_ConfigParams_periodicIntvl_get(long jarg1, KN_Location_ConfigParams jarg2_) {
    return (int) num(jarg1, "periodicIntvl");
  }
  public static int KN_Location_ConfigParams_travelledDistance_get(long jarg1, KN_Location_ConfigParams jarg2_) {
    return (int) num(jarg1, "travelledDistance");
  }
  public static String KN_Location_Info_timeStamp_get(long jarg1, KN_Location_Info jarg2_) { return (String) get(jarg1, "timeStamp"); }
  public static String KN_MIAttachmentInfo_chFileName_get(long jarg1, KN_MIAttachmentInfo jarg2) { return (String) get(jarg1, "chFileName"); }
  public static void KN_MIAttachmentInfo_chFileName_set(long jarg1, KN_MIAttachmentInfo jarg2, String jarg3) { put(jarg1, "chFileName", jarg3); }
  public static String KN_MIAttachmentInfo_chFileType_get(long jarg1, KN_MIAttachmentInfo jarg2) { return (String) get(jarg1, "chFileType"); }
  public static void KN_MIAttachmentInfo_chFileType_set(long jarg1, KN_MIAttachmentInfo jarg2, String jarg3) { put(jarg1, "chFileType", jarg3); }
  public static String KN_MIAttachmentInfo_sDownloadURL_get(long jarg1, KN_MIAttachmentInfo jarg2) { return (String) get(jarg1, "sDownloadURL"); }
  public static void KN_MIAttachmentInfo_sDownloadURL_set(long jarg1, KN_MIAttachmentInfo jarg2, String jarg3) { put(jarg1, "sDownloadURL", jarg3); }
  public static String KN_MIAttachmentInfo_sMessageID_get(long jarg1, KN_MIAttachmentInfo jarg2) { return (String) get(jarg1, "sMessageID"); }
  public static void KN_MIAttachmentInfo_sMessageID_set(long jarg1, KN_MIAttachmentInfo jarg2, String jarg3) { put(jarg1, "sMessageID", jarg3); }
  public static long KN_MIAttachmentInfo_uiFileSize_get(long jarg1, KN_MIAttachmentInfo jarg2) { return num(jarg1, "uiFileSize"); }
  public static void KN_MIAttachmentInfo_uiFileSize_set(long jarg1, KN_MIAttachmentInfo jarg2, long jarg3) { put(jarg1, "uiFileSize", jarg3); }
  public static String KN_MIFileInfo_chFileName_get(long jarg1, KN_MIFileInfo jarg2) { return (String) get(jarg1, "chFileName"); }
  public static void KN_MIFileInfo_chFileName_set(long jarg1, KN_MIFileInfo jarg2, String jarg3) { put(jarg1, "chFileName", jarg3); }
  public static String KN_MIFileInfo_pFilePath_get(long jarg1, KN_MIFileInfo jarg2) { return (String) get(jarg1, "pFilePath"); }
  public static void KN_MIFileInfo_pFilePath_set(long jarg1, KN_MIFileInfo jarg2, String jarg3) { put(jarg1, "pFilePath", jarg3); }
  public static String KN_MIFileInfo_sDownloadURL_get(long jarg1, KN_MIFileInfo jarg2) { return (String) get(jarg1, "sDownloadURL"); }
  public static void KN_MIFileInfo_sDownloadURL_set(long jarg1, KN_MIFileInfo jarg2, String jarg3) { put(jarg1, "sDownloadURL", jarg3); }
  public static String KN_MIMessageSessionInfo_sConversationID_get(long jarg1, KN_MIMessageSessionInfo jarg2) {
    return (String) get(jarg1, "sConversationID");
  }
  public static void KN_MIMessageSessionInfo_sConversationID_set(long jarg1, KN_MIMessageSessionInfo jarg2, String jarg3) {
    put(jarg1, "sConversationID", jarg3);
  }
  public static String KN_MIMessageSessionInfo_sMessageID_get(long jarg1, KN_MIMessageSessionInfo jarg2) { return (String) get(jarg1, "sMessageID"); }
  public static void KN_MIMessageSessionInfo_sMessageID_set(long jarg1, KN_MIMessageSessionInfo jarg2, String jarg3) {
    put(jarg1, "sMessageID", jarg3);
  }
  public static String KN_MIMessageSessionInfo_sObjectID_get(long jarg1, KN_MIMessageSessionInfo jarg2) { return (String) get(jarg1, "sObjectID"); }
  public static void KN_MIMessageSessionInfo_sObjectID_set(long jarg1, KN_MIMessageSessionInfo jarg2, String jarg3) {
    put(jarg1, "sObjectID", jarg3);
  }
  public static int KN_MIString_jsonDataLen_get(long jarg1, KN_MIString jarg2) { return (int) num(jarg1, "jsonDataLen"); }
  public static void KN_MIString_jsonDataLen_set(long jarg1, KN_MIString jarg2, int jarg3) { put(jarg1, "jsonDataLen", jarg3); }
  public static String KN_MIString_pJsonData_get(long jarg1, KN_MIString jarg2) { return (String) get(jarg1, "pJsonData"); }
  public static void KN_MIString_pJsonData_set(long jarg1, KN_MIString jarg2, String jarg3) { put(jarg1, "pJsonData", jarg3); }
  public static short KN_MISyncInput_autoDownload_get(long jarg1, KN_MISyncInput jarg2) { return (short) num(jarg1, "autoDownload"); }
  public static void KN_MISyncInput_autoDownload_set(long jarg1, KN_MISyncInput jarg2, short jarg3) { put(jarg1, "autoDownload", jarg3); }
  public static long KN_MISyncInput_objSearchInput_get(long jarg1, KN_MISyncInput jarg2) { return num(jarg1, "objSearchInput"); }
  public static void KN_MISyncInput_objSearchInput_set(long jarg1, KN_MISyncInput jarg2, long jarg3) { put(jarg1, "objSearchInput", jarg3); }
  public static long KN_MI_Config_Info_maxSimulFdTxns_get(long jarg1, KN_MI_Config_Info jarg2) { return num(jarg1, "maxSimulFdTxns"); }
  public static void KN_MI_Config_Info_maxSimulFdTxns_set(long jarg1, KN_MI_Config_Info jarg2, long jarg3) { put(jarg1, "maxSimulFdTxns", jarg3); }
  public static long KN_MI_Config_Info_maxSimulSdsTxns_get(long jarg1, KN_MI_Config_Info jarg2) { return num(jarg1, "maxSimulSdsTxns"); }
  public static void KN_MI_Config_Info_maxSimulSdsTxns_set(long jarg1, KN_MI_Config_Info jarg2, long jarg3) { put(jarg1, "maxSimulSdsTxns", jarg3); }
  public static String KN_MSync_And_PTX_Config_Info_aAuthKey_get(long jarg1, KN_MSync_And_PTX_Config_Info jarg2) {
    return (String) get(jarg1, "aAuthKey");
  }
  public static String KN_MSync_And_PTX_Config_Info_aAuthURI_get(long jarg1, KN_MSync_And_PTX_Config_Info jarg2) {
    return (String) get(jarg1, "aAuthURI");
  }
  public static void KN_MSync_And_PTX_Config_Info_aAuthURI_set(long jarg1, KN_MSync_And_PTX_Config_Info jarg2, String jarg3) {
    put(jarg1, "aAuthURI", jarg3);
  }
  public static String KN_MSync_And_PTX_Config_Info_aPTT_Data_URI_get(long jarg1, KN_MSync_And_PTX_Config_Info jarg2) {
    return (String) get(jarg1, "aPTT_Data_URI");
  }
  public static void KN_MSync_And_PTX_Config_Info_aPTT_Data_URI_set(long jarg1, KN_MSync_And_PTX_Config_Info jarg2, String jarg3) {
    put(jarg1, "aPTT_Data_URI", jarg3);
  }
  public static String KN_MSync_And_PTX_Config_Info_aPTX_URI_get(long jarg1, KN_MSync_And_PTX_Config_Info jarg2) {
    return (String) get(jarg1, "aPTX_URI");
  }
  public static void KN_MSync_And_PTX_Config_Info_aPTX_URI_set(long jarg1, KN_MSync_And_PTX_Config_Info jarg2, String jarg3) {
    put(jarg1, "aPTX_URI", jarg3);
  }
  public static String KN_MSync_And_PTX_Config_Info_aPV_get(long jarg1, KN_MSync_And_PTX_Config_Info jarg2) { return (String) get(jarg1, "aPV"); }
  public static void KN_MSync_And_PTX_Config_Info_aPV_set(long jarg1, KN_MSync_And_PTX_Config_Info jarg2, String jarg3) { put(jarg1, "aPV", jarg3); }
  public static String KN_MSync_And_PTX_Config_Info_aUserID_get(long jarg1, KN_MSync_And_PTX_Config_Info jarg2) {
    return (String) get(jarg1, "aUserID");
  }
  public static void KN_MSync_And_PTX_Config_Info_aUserID_set(long jarg1, KN_MSync_And_PTX_Config_Info jarg2, String jarg3) {
    put(jarg1, "aUserID", jarg3);
  }
  public static long KN_MapStatsParams_mdnCount_get(long jarg1, KN_MapStatsParams jarg2) { return num(jarg1, "mdnCount"); }
  public static void KN_MapStatsParams_mdnCount_set(long jarg1, KN_MapStatsParams jarg2, long jarg3) { put(jarg1, "mdnCount", jarg3); }
  public static long KN_MapStatsParams_numOfMapApiCall_get(long jarg1, KN_MapStatsParams jarg2) { return num(jarg1, "numOfMapApiCall"); }
  public static void KN_MapStatsParams_numOfMapApiCall_set(long jarg1, KN_MapStatsParams jarg2, long jarg3) { put(jarg1, "numOfMapApiCall", jarg3); }
  public static long KN_MapStatsParams_pLocatedMdnList_get(long jarg1, KN_MapStatsParams jarg2) { return num(jarg1, "pLocatedMdnList"); }
  public static void KN_MapStatsParams_pLocatedMdnList_set(long jarg1, KN_MapStatsParams jarg2, long jarg3) { put(jarg1, "pLocatedMdnList", jarg3); }
  public static String KN_Map_Provider_Info_Ex_aGoogleMapsAPIKey_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) {
    return (String) get(jarg1, "aGoogleMapsAPIKey");
  }
  public static void KN_Map_Provider_Info_Ex_aGoogleMapsAPIKey_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, String jarg3) {
    put(jarg1, "aGoogleMapsAPIKey", jarg3);
  }
  public static int KN_Map_Provider_Info_Ex_authType_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return (int) num(jarg1, "authType"); }
  public static void KN_Map_Provider_Info_Ex_authType_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, int jarg3) { put(jarg1, "authType", jarg3); }
  public static long KN_Map_Provider_Info_Ex_baseUrl_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return sub(jarg1, "baseUrl"); }
  public static void KN_Map_Provider_Info_Ex_baseUrl_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "baseUrl"));
  }
  public static long KN_Map_Provider_Info_Ex_cdnScriptPath_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return sub(jarg1, "cdnScriptPath"); }
  public static void KN_Map_Provider_Info_Ex_cdnScriptPath_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "cdnScriptPath"));
  }
  public static long KN_Map_Provider_Info_Ex_cdnStyleSheetPath_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) {
    return sub(jarg1, "cdnStyleSheetPath");
  }
  public static void KN_Map_Provider_Info_Ex_cdnStyleSheetPath_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "cdnStyleSheetPath"));
  }
  public static String KN_Map_Provider_Info_Ex_client_id_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return (String) get(jarg1, "client_id"); }
  public static void KN_Map_Provider_Info_Ex_client_id_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, String jarg3) {
    put(jarg1, "client_id", jarg3);
  }
  public static long KN_Map_Provider_Info_Ex_featureMapContext_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) {
    return sub(jarg1, "featureMapContext");
  }
  public static void KN_Map_Provider_Info_Ex_featureMapContext_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "featureMapContext"));
  }
  public static long KN_Map_Provider_Info_Ex_geocodeContext_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return sub(jarg1, "geocodeContext"); }
  public static void KN_Map_Provider_Info_Ex_geocodeContext_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "geocodeContext"));
  }
  public static long KN_Map_Provider_Info_Ex_geoprocessingContext_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) {
    return sub(jarg1, "geoprocessingContext");
  }
  public static void KN_Map_Provider_Info_Ex_geoprocessingContext_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "geoprocessingContext"));
  }
  public static int KN_Map_Provider_Info_Ex_iMapProviderId_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) {
    return (int) num(jarg1, "iMapProviderId");
  }
  public static void KN_Map_Provider_Info_Ex_iMapProviderId_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, int jarg3) {
    put(jarg1, "iMapProviderId", jarg3);
  }
  public static long KN_Map_Provider_Info_Ex_imageContext_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return sub(jarg1, "imageContext"); }
  public static void KN_Map_Provider_Info_Ex_imageContext_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "imageContext"));
  }
  public static long KN_Map_Provider_Info_Ex_mapLayerContext_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return sub(jarg1, "mapLayerContext"); }
  public static void KN_Map_Provider_Info_Ex_mapLayerContext_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "mapLayerContext"));
  }
  public static String KN_Map_Provider_Info_Ex_secret_key_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return (String) get(jarg1, "secret_key"); }
  public static void KN_Map_Provider_Info_Ex_secret_key_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, String jarg3) {
    put(jarg1, "secret_key", jarg3);
  }
  public static long KN_Map_Provider_Info_Ex_tokenRefreshTime_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) {
    return sub(jarg1, "tokenRefreshTime");
  }
  public static void KN_Map_Provider_Info_Ex_tokenRefreshTime_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3) {
    put(jarg1, "tokenRefreshTime", jarg3);
  }
  public static long KN_Map_Provider_Info_Ex_token_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return sub(jarg1, "token"); }
  public static void KN_Map_Provider_Info_Ex_token_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "token"));
  }
  public static long KN_Map_Provider_Info_Ex_version_get(long jarg1, KN_Map_Provider_Info_Ex jarg2) { return sub(jarg1, "version"); }
  public static void KN_Map_Provider_Info_Ex_version_set(long jarg1, KN_Map_Provider_Info_Ex jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "version"));
  }
  public static String KN_Map_Provider_Info_client_id_get(long jarg1, KN_Map_Provider_Info jarg2) { return (String) get(jarg1, "client_id"); }
  public static void KN_Map_Provider_Info_client_id_set(long jarg1, KN_Map_Provider_Info jarg2, String jarg3) { put(jarg1, "client_id", jarg3); }
  public static String KN_Map_Provider_Info_geo_cell_uri_get(long jarg1, KN_Map_Provider_Info jarg2) { return (String) get(jarg1, "geo_cell_uri"); }
  public static void KN_Map_Provider_Info_geo_cell_uri_set(long jarg1, KN_Map_Provider_Info jarg2, String jarg3) {
    put(jarg1, "geo_cell_uri", jarg3);
  }
  public static String KN_Map_Provider_Info_geo_wifi_uri_get(long jarg1, KN_Map_Provider_Info jarg2) { return (String) get(jarg1, "geo_wifi_uri"); }
  public static void KN_Map_Provider_Info_geo_wifi_uri_set(long jarg1, KN_Map_Provider_Info jarg2, String jarg3) {
    put(jarg1, "geo_wifi_uri", jarg3);
  }
  public static String KN_Map_Provider_Info_pri_cell_uri_get(long jarg1, KN_Map_Provider_Info jarg2) { return (String) get(jarg1, "pri_cell_uri"); }
  public static void KN_Map_Provider_Info_pri_cell_uri_set(long jarg1, KN_Map_Provider_Info jarg2, String jarg3) {
    put(jarg1, "pri_cell_uri", jarg3);
  }
  public static String KN_Map_Provider_Info_pri_wifi_uri_get(long jarg1, KN_Map_Provider_Info jarg2) { return (String) get(jarg1, "pri_wifi_uri"); }
  public static void KN_Map_Provider_Info_pri_wifi_uri_set(long jarg1, KN_Map_Provider_Info jarg2, String jarg3) {
    put(jarg1, "pri_wifi_uri", jarg3);
  }
  public static String KN_Map_Provider_Info_secret_key_get(long jarg1, KN_Map_Provider_Info jarg2) { return (String) get(jarg1, "secret_key"); }
  public static void KN_Map_Provider_Info_secret_key_set(long jarg1, KN_Map_Provider_Info jarg2, String jarg3) { put(jarg1, "secret_key", jarg3); }
  public static long KN_MemberIdentity_Array_cast(long jarg1, KN_MemberIdentity_Array jarg2) { return jarg1; }
  public static long KN_MemberIdentity_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_MemberIdentity_Array_getitem(long jarg1, KN_MemberIdentity_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_MemberIdentity_Array_setitem(long jarg1, KN_MemberIdentity_Array jarg2, int jarg3, long jarg4, KN_MemberIdentity jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static long KN_MemberIdentity_Struct_Array_cast(long jarg1, KN_MemberIdentity_Struct_Array jarg2) { return jarg1; }
  public static long KN_MemberIdentity_Struct_Array_frompointer(long jarg1, KN_MemberIdentity jarg2) { return jarg1; }
  public static long KN_MemberIdentity_Struct_Array_getitem(long jarg1, KN_MemberIdentity_Struct_Array jarg2, int jarg3) {
    return sub(jarg1, "" + jarg3);
  }
  public static void KN_MemberIdentity_Struct_Array_setitem(long jarg1, KN_MemberIdentity_Struct_Array jarg2, int jarg3, long jarg4, KN_MemberIdentity jarg5) {
    copy(jarg4, sub(jarg1, "" + jarg3));
  }
  public static String KN_MemberIdentity_dtmf_get(long jarg1, KN_MemberIdentity jarg2) { return (String) get(jarg1, "dtmf"); }
  public static void KN_MemberIdentity_dtmf_set(long jarg1, KN_MemberIdentity jarg2, String jarg3) { put(jarg1, "dtmf", jarg3); }
  public static String KN_MemberIdentity_name_get(long jarg1, KN_MemberIdentity jarg2) { return (String) get(jarg1, "name"); }
  public static void KN_MemberIdentity_name_set(long jarg1, KN_MemberIdentity jarg2, String jarg3) { put(jarg1, "name", jarg3); }
  public static String KN_MemberIdentity_phoneNumber_get(long jarg1, KN_MemberIdentity jarg2) { return (String) get(jarg1, "phoneNumber"); }
  public static void KN_MemberIdentity_phoneNumber_set(long jarg1, KN_MemberIdentity jarg2, String jarg3) { put(jarg1, "phoneNumber", jarg3); }
  public static String KN_MemberIdentity_uri_get(long jarg1, KN_MemberIdentity jarg2) { return (String) get(jarg1, "uri"); }
  public static void KN_MemberIdentity_uri_set(long jarg1, KN_MemberIdentity jarg2, String jarg3) { put(jarg1, "uri", jarg3); }
  public static long KN_MemberInfo_Array_cast(long jarg1, KN_MemberInfo_Array jarg1_) { return jarg1; }
  public static long KN_MemberInfo_Array_getitem(long jarg1, KN_MemberInfo_Array jarg1_, int jarg2) { return num(jarg1, "" + jarg2); }
  public static void KN_MemberInfo_Array_setitem(long jarg1, KN_MemberInfo_Array jarg1_, int jarg2, long jarg3, KN_MemberInfo jarg3_) {
    put(jarg1, "" + jarg2, jarg3);
  }
  public static int KN_MemberInfo_clientType_get(long jarg1, KN_MemberInfo jarg2_) { return (int) num(jarg1, "clientType"); }
  public static int KN_MemberInfo_mPrivilege_get(long jarg1, KN_MemberInfo jarg2_) { return (int) num(jarg1, "mPrivilege"); }
  public static long KN_MemberInfo_memberIdentity_get(long jarg1, KN_MemberInfo jarg2_) { return sub(jarg1, "memberIdentity"); }
  public static long KN_New_Loc_Info_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_New_Loc_Info_Array_getitem(long jarg1, KN_New_Loc_Info_Array jarg1_, int jarg2) { return num(jarg1, "" + jarg2); }
  public static long KN_New_Loc_Info_gpsInfo_get(long jarg1, KN_New_Loc_Info jarg2_) { return sub(jarg1, "gpsInfo"); }
  public static String[] KN_New_Loc_Info_groupIDList_get(long jarg1, KN_New_Loc_Info jarg2_) { return (String[]) get(jarg1, "groupIDList"); }
  public static long KN_New_Loc_Info_locInfo_get(long jarg1, KN_New_Loc_Info jarg2_) { return sub(jarg1, "locInfo"); }
  public static String KN_New_Loc_Info_name_get(long jarg1, KN_New_Loc_Info jarg2_) { return (String) get(jarg1, "name"); }
  public static String KN_New_Loc_Info_uri_get(long jarg1, KN_New_Loc_Info jarg2_) { return (String) get(jarg1, "uri"); }
  public static int KN_Notify_Location_count_get(long jarg1, KN_Notify_Location jarg2_) { return (int) num(jarg1, "count"); }
  public static long KN_Notify_Location_locInfo_get(long jarg1, KN_Notify_Location jarg2_) { return num(jarg1, "locInfo"); }
  public static long KN_ObjSearchInput_Array_cast(long jarg1, KN_ObjSearchInput_Array jarg2) { return jarg1; }
  public static long KN_ObjSearchInput_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_ObjSearchInput_Array_getitem(long jarg1, KN_ObjSearchInput_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_ObjSearchInput_Array_setitem(long jarg1, KN_ObjSearchInput_Array jarg2, int jarg3, long jarg4, KN_ObjSearchInput jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static String KN_ObjSearchInput_globalChkpnt_get(long jarg1, KN_ObjSearchInput jarg2) { return (String) get(jarg1, "globalChkpnt"); }
  public static void KN_ObjSearchInput_globalChkpnt_set(long jarg1, KN_ObjSearchInput jarg2, String jarg3) { put(jarg1, "globalChkpnt", jarg3); }
  public static String KN_ObjSearchInput_intermediateChkpnt_get(long jarg1, KN_ObjSearchInput jarg2) {
    return (String) get(jarg1, "intermediateChkpnt");
  }
  public static void KN_ObjSearchInput_intermediateChkpnt_set(long jarg1, KN_ObjSearchInput jarg2, String jarg3) {
    put(jarg1, "intermediateChkpnt", jarg3);
  }
  public static String KN_ObjSearchInput_lastSyncTime_get(long jarg1, KN_ObjSearchInput jarg2) { return (String) get(jarg1, "lastSyncTime"); }
  public static void KN_ObjSearchInput_lastSyncTime_set(long jarg1, KN_ObjSearchInput jarg2, String jarg3) { put(jarg1, "lastSyncTime", jarg3); }
  public static int KN_ObjSearchInput_objectType_get(long jarg1, KN_ObjSearchInput jarg2) { return (int) num(jarg1, "objectType"); }
  public static void KN_ObjSearchInput_objectType_set(long jarg1, KN_ObjSearchInput jarg2, int jarg3) { put(jarg1, "objectType", jarg3); }
  public static short KN_PDS_ConfigInfo_isPDSEnabled_get(long jarg1, KN_PDS_ConfigInfo jarg2) { return (short) num(jarg1, "isPDSEnabled"); }
  public static void KN_PDS_ConfigInfo_isPDSEnabled_set(long jarg1, KN_PDS_ConfigInfo jarg2, short jarg3) { put(jarg1, "isPDSEnabled", jarg3); }
  public static long KN_PDS_ConfigInfo_maxPageSize_get(long jarg1, KN_PDS_ConfigInfo jarg2) { return num(jarg1, "maxPageSize"); }
  public static void KN_PDS_ConfigInfo_maxPageSize_set(long jarg1, KN_PDS_ConfigInfo jarg2, long jarg3) { put(jarg1, "maxPageSize", jarg3); }
  public static int KN_PDS_ConfigInfo_minCharForPDS_get(long jarg1, KN_PDS_ConfigInfo jarg2) { return (int) num(jarg1, "minCharForPDS"); }
  public static void KN_PDS_ConfigInfo_minCharForPDS_set(long jarg1, KN_PDS_ConfigInfo jarg2, int jarg3) { put(jarg1, "minCharForPDS", jarg3); }
  public static int KN_PDS_ResultInfo_errorCode_get(long jarg1, KN_PDS_ResultInfo jarg2) { return (int) num(jarg1, "errorCode"); }
  public static void KN_PDS_ResultInfo_errorCode_set(long jarg1, KN_PDS_ResultInfo jarg2, int jarg3) { put(jarg1, "errorCode", jarg3); }
  public static long KN_PDS_ResultInfo_searchResponseStrLen_get(long jarg1, KN_PDS_ResultInfo jarg2) { return num(jarg1, "searchResponseStrLen"); }
  public static void KN_PDS_ResultInfo_searchResponseStrLen_set(long jarg1, KN_PDS_ResultInfo jarg2, long jarg3) {
    put(jarg1, "searchResponseStrLen", jarg3);
  }
  public static long KN_PDS_ResultInfo_searchTxnId_get(long jarg1, KN_PDS_ResultInfo jarg2) { return num(jarg1, "searchTxnId"); }
  public static void KN_PDS_ResultInfo_searchTxnId_set(long jarg1, KN_PDS_ResultInfo jarg2, long jarg3) { put(jarg1, "searchTxnId", jarg3); }
  public static long KN_PLT_ACCESS_TOK_INFO_iBufLen_get(long jarg1, KN_PLT_ACCESS_TOK_INFO jarg2) { return num(jarg1, "iBufLen"); }
  public static void KN_PLT_ACCESS_TOK_INFO_iBufLen_set(long jarg1, KN_PLT_ACCESS_TOK_INFO jarg2, long jarg3) { put(jarg1, "iBufLen", jarg3); }
  public static String KN_PLT_ACCESS_TOK_INFO_pAccessTokenBuf_get(long jarg1, KN_PLT_ACCESS_TOK_INFO jarg2) {
    return (String) get(jarg1, "pAccessTokenBuf");
  }
  public static void KN_PLT_ACCESS_TOK_INFO_pAccessTokenBuf_set(long jarg1, KN_PLT_ACCESS_TOK_INFO jarg2, String jarg3) {
    put(jarg1, "pAccessTokenBuf", jarg3);
  }
  public static String KN_PLT_IP_INFO_DataIpAddress_get(long jarg1, KN_PLT_IP_INFO jarg2) { return (String) get(jarg1, "DataIpAddress"); }
  public static void KN_PLT_IP_INFO_DataIpAddress_set(long jarg1, KN_PLT_IP_INFO jarg2, long jarg3) { put(jarg1, "DataIpAddress", jarg3); }
  public static int KN_PLT_IP_INFO_address_family_get(long jarg1, KN_PLT_IP_INFO jarg2) { return (int) num(jarg1, "address_family"); }
  public static void KN_PLT_IP_INFO_address_family_set(long jarg1, KN_PLT_IP_INFO jarg2, int jarg3) { put(jarg1, "address_family", jarg3); }
  public static long KN_POC_GRP_DATA_T_data_get(long jarg1, KN_POC_GRP_DATA_T jarg2) { return sub(jarg1, "data"); }
  public static String KN_POC_GRP_DATA_T_data_memberUri_get(long jarg1, KN_POC_GRP_DATA_T_data jarg2) { return (String) get(jarg1, "memberUri"); }
  public static void KN_POC_GRP_DATA_T_data_memberUri_set(long jarg1, KN_POC_GRP_DATA_T_data jarg2, String jarg3) { put(jarg1, "memberUri", jarg3); }
  public static String KN_POC_GRP_DATA_T_data_newGrpId_get(long jarg1, KN_POC_GRP_DATA_T_data jarg2) { return (String) get(jarg1, "newGrpId"); }
  public static void KN_POC_GRP_DATA_T_data_newGrpId_set(long jarg1, KN_POC_GRP_DATA_T_data jarg2, String jarg3) { put(jarg1, "newGrpId", jarg3); }
  public static String KN_POC_GRP_DATA_T_grpId_get(long jarg1, KN_POC_GRP_DATA_T jarg2) { return (String) get(jarg1, "grpId"); }
  public static void KN_POC_GRP_DATA_T_grpId_set(long jarg1, KN_POC_GRP_DATA_T jarg2, String jarg3) { put(jarg1, "grpId", jarg3); }
  public static long KN_PTXNotificationInfo_notificationMessage_get(long jarg1, KN_PTXNotificationInfo jarg2_) {
    return sub(jarg1, "notificationMessage");
  }
  public static int KN_PTXNotificationInfo_notificationType_get(long jarg1, KN_PTXNotificationInfo jarg2_) {
    return (int) num(jarg1, "notificationType");
  }
  public static String KN_PTXNotificationInfo_ptxMetaDocID_get(long jarg1, KN_PTXNotificationInfo jarg2_) {
    return (String) get(jarg1, "ptxMetaDocID");
  }
  public static String KN_PTX_Config_Info_aAuthKey_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (String) get(jarg1, "aAuthKey"); }
  public static String KN_PTX_Config_Info_aCropId_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (String) get(jarg1, "aCropId"); }
  public static String KN_PTX_Config_Info_aGoogleMapsAPIKey_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (String) get(jarg1, "aGoogleMapsAPIKey");
  }
  public static String KN_PTX_Config_Info_aPV_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (String) get(jarg1, "aPV"); }
  public static String KN_PTX_Config_Info_aSGW_loc_cell_uri_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (String) get(jarg1, "aSGW_loc_cell_uri");
  }
  public static String KN_PTX_Config_Info_aSGW_loc_wifi_uri_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (String) get(jarg1, "aSGW_loc_wifi_uri");
  }
  public static String KN_PTX_Config_Info_aUserID_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (String) get(jarg1, "aUserID"); }
  public static String KN_PTX_Config_Info_aXcapCellUrl_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (String) get(jarg1, "aXcapCellUrl"); }
  public static String KN_PTX_Config_Info_aXcapWifiUrl_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (String) get(jarg1, "aXcapWifiUrl"); }
  public static short KN_PTX_Config_Info_bIsOnCallLocUpdateEnabled_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (short) num(jarg1, "bIsOnCallLocUpdateEnabled");
  }
  public static short KN_PTX_Config_Info_bIsPTX_Msg_DRecp_Enabled_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (short) num(jarg1, "bIsPTX_Msg_DRecp_Enabled");
  }
  public static short KN_PTX_Config_Info_bIsPTX_Msg_FMem_GTag_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (short) num(jarg1, "bIsPTX_Msg_FMem_GTag");
  }
  public static short KN_PTX_Config_Info_bIsPTX_Msg_RRecp_Enabled_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (short) num(jarg1, "bIsPTX_Msg_RRecp_Enabled");
  }
  public static int KN_PTX_Config_Info_iBucketListCount_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (int) num(jarg1, "iBucketListCount"); }
  public static int KN_PTX_Config_Info_iGeoFence_Dist_MUnit_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (int) num(jarg1, "iGeoFence_Dist_MUnit");
  }
  public static int KN_PTX_Config_Info_iMapProviderId_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (int) num(jarg1, "iMapProviderId"); }
  public static int KN_PTX_Config_Info_iMapStatsReportIntrvl_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (int) num(jarg1, "iMapStatsReportIntrvl");
  }
  public static int KN_PTX_Config_Info_iMax_Cell_MM_Msg_Size_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (int) num(jarg1, "iMax_Cell_MM_Msg_Size");
  }
  public static int KN_PTX_Config_Info_iMax_TextMsg_Size_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (int) num(jarg1, "iMax_TextMsg_Size"); }
  public static int KN_PTX_Config_Info_iMax_User_PreDef_Msg_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (int) num(jarg1, "iMax_User_PreDef_Msg");
  }
  public static int KN_PTX_Config_Info_iMax_Wifi_MM_Msg_Size_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (int) num(jarg1, "iMax_Wifi_MM_Msg_Size");
  }
  public static int KN_PTX_Config_Info_iMin_VoiceMsg_FBK_Len_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (int) num(jarg1, "iMin_VoiceMsg_FBK_Len");
  }
  public static int KN_PTX_Config_Info_iOnCallLocUpdateIntrvl_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (int) num(jarg1, "iOnCallLocUpdateIntrvl");
  }
  public static int KN_PTX_Config_Info_iSGW_AuthMech_get(long jarg1, KN_PTX_Config_Info jarg2_) { return (int) num(jarg1, "iSGW_AuthMech"); }
  public static int KN_PTX_Config_Info_iSGW_HearBeat_Intrvl_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return (int) num(jarg1, "iSGW_HearBeat_Intrvl");
  }
  public static long KN_PTX_Config_Info_sBucketListInfo_get(long jarg1, KN_PTX_Config_Info jarg2_) { return sub(jarg1, "sBucketListInfo"); }
  public static long KN_PTX_Config_Info_sCBL_URL_Info_get(long jarg1, KN_PTX_Config_Info jarg2_) { return sub(jarg1, "sCBL_URL_Info"); }
  public static long KN_PTX_Config_Info_sGFence_Distance_get(long jarg1, KN_PTX_Config_Info jarg2_) { return sub(jarg1, "sGFence_Distance"); }
  public static long KN_PTX_Config_Info_sGFence_Notif_Intrvl_get(long jarg1, KN_PTX_Config_Info jarg2_) { return sub(jarg1, "sGFence_Notif_Intrvl"); }
  public static long KN_PTX_Config_Info_sGFence_Notif_Threshold_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return sub(jarg1, "sGFence_Notif_Threshold");
  }
  public static long KN_PTX_Config_Info_sGFence_PLoc_Update_Intrvl_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return sub(jarg1, "sGFence_PLoc_Update_Intrvl");
  }
  public static long KN_PTX_Config_Info_sGFence_Period_Intrvl_get(long jarg1, KN_PTX_Config_Info jarg2_) {
    return sub(jarg1, "sGFence_Period_Intrvl");
  }
  public static long KN_PTX_Config_Info_sMapProviderInfo_get(long jarg1, KN_PTX_Config_Info jarg2_) { return sub(jarg1, "sMapProviderInfo"); }
  public static int KN_PTX_Intrvl_Conf_iDefault_Val_get(long jarg1, KN_PTX_Intrvl_Conf jarg2_) { return (int) num(jarg1, "iDefault_Val"); }
  public static int KN_PTX_Intrvl_Conf_iMax_Val_get(long jarg1, KN_PTX_Intrvl_Conf jarg2_) { return (int) num(jarg1, "iMax_Val"); }
  public static int KN_PTX_Intrvl_Conf_iMin_Val_get(long jarg1, KN_PTX_Intrvl_Conf jarg2_) { return (int) num(jarg1, "iMin_Val"); }
  public static String KN_PagerMsgInfo_messageContent_get(long jarg1, KN_PagerMsgInfo jarg2_) { return (String) get(jarg1, "messageContent"); }
  public static String KN_PagerMsgInfo_pSenderId_get(long jarg1, KN_PagerMsgInfo jarg2_) { return (String) get(jarg1, "pSenderId"); }
  public static String KN_ParticipantInfo_contactID_get(long jarg1, KN_ParticipantInfo jarg2_) { return (String) get(jarg1, "contactID"); }
  public static String KN_ParticipantInfo_groupID_get(long jarg1, KN_ParticipantInfo jarg2_) { return (String) get(jarg1, "groupID"); }
  public static void KN_ParticipantInfo_groupID_set(long jarg1, KN_ParticipantInfo jarg2_, String jarg3) { put(jarg1, "groupID", jarg3); }
  public static long KN_PresentityInfo_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_PresentityInfo_Array_getitem(long jarg1, KN_PresentityInfo_Array jarg1_, int jarg2) { return num(jarg1, "" + jarg2); }
  public static long KN_Presentity_Info_gps_Info_get(long jarg1, KN_Presentity_Info jarg2_) { return sub(jarg1, "gps_Info"); }
  public static int KN_Presentity_Info_presenceStatus_get(long jarg1, KN_Presentity_Info jarg2_) { return (int) num(jarg1, "presenceStatus"); }
  public static String KN_Presentity_Info_timeStamp_get(long jarg1, KN_Presentity_Info jarg2_) { return (String) get(jarg1, "timeStamp"); }
  public static String KN_Presentity_Info_uri_get(long jarg1, KN_Presentity_Info jarg2_) { return (String) get(jarg1, "uri"); }
  public static long KN_Presentity_List_count_get(long jarg1, KN_Presentity_List jarg2_) { return num(jarg1, "count"); }
  public static int KN_Presentity_List_defaultPresenceStatus_get(long jarg1, KN_Presentity_List jarg2_) {
    return (int) num(jarg1, "defaultPresenceStatus");
  }
  public static long KN_Presentity_List_presentityList_get(long jarg1, KN_Presentity_List jarg2_) { return num(jarg1, "presentityList"); }
  public static int KN_PushNotificationMessage_iJsonMsgLen_get(long jarg1, KN_PushNotificationMessage jarg2_) {
    return (int) num(jarg1, "iJsonMsgLen");
  }
  public static String KN_PushNotificationMessage_pJsonMsg_get(long jarg1, KN_PushNotificationMessage jarg2_) {
    return (String) get(jarg1, "pJsonMsg");
  }
  public static int KN_RingingInfo_isFullDuplexCall_get(long jarg1, KN_RingingInfo jarg2_) { return (int) num(jarg1, "isFullDuplexCall"); }
  public static long KN_SM_CONFIG_INFO_locationStalenessTimer_get(long jarg1, KN_SM_CONFIG_INFO jarg2_) {
    return num(jarg1, "locationStalenessTimer");
  }
  public static long KN_SM_CONFIG_INFO_maxFormMsgLen_get(long jarg1, KN_SM_CONFIG_INFO jarg2_) { return num(jarg1, "maxFormMsgLen"); }
  public static long KN_SM_CONFIG_INFO_maxMessageLen_get(long jarg1, KN_SM_CONFIG_INFO jarg2_) { return num(jarg1, "maxMessageLen"); }
  public static long KN_SM_CONFIG_INFO_maxNumOfDestinations_get(long jarg1, KN_SM_CONFIG_INFO jarg2_) { return num(jarg1, "maxNumOfDestinations"); }
  public static long KN_SM_CONFIG_INFO_maxNumOfMessages_get(long jarg1, KN_SM_CONFIG_INFO jarg2_) { return num(jarg1, "maxNumOfMessages"); }
  public static long KN_SettingInfo_Array_cast(long jarg1, KN_SettingInfo_Array jarg2) { return jarg1; }
  public static long KN_SettingInfo_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_SettingInfo_Array_getitem(long jarg1, KN_SettingInfo_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_SettingInfo_Array_setitem(long jarg1, KN_SettingInfo_Array jarg2, int jarg3, long jarg4, KN_SettingInfo jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static int KN_SettingInfo_count_get(long jarg1, KN_SettingInfo jarg2_) { return (int) num(jarg1, "count"); }
  public static void KN_SettingInfo_count_set(long jarg1, KN_SettingInfo jarg2_, int jarg3) { put(jarg1, "count", jarg3); }
  public static int KN_SettingInfo_settingType_get(long jarg1, KN_SettingInfo jarg2_) { return (int) num(jarg1, "settingType"); }
  public static void KN_SettingInfo_settingType_set(long jarg1, KN_SettingInfo jarg2_, int jarg3) { put(jarg1, "settingType", jarg3); }
  public static String KN_StatusMessageIDs_conversationID_get(long jarg1, KN_StatusMessageIDs jarg2) { return (String) get(jarg1, "conversationID"); }
  public static void KN_StatusMessageIDs_conversationID_set(long jarg1, KN_StatusMessageIDs jarg2, String jarg3) {
    put(jarg1, "conversationID", jarg3);
  }
  public static String KN_StatusMessageIDs_inReplyToMessageID_get(long jarg1, KN_StatusMessageIDs jarg2) {
    return (String) get(jarg1, "inReplyToMessageID");
  }
  public static void KN_StatusMessageIDs_inReplyToMessageID_set(long jarg1, KN_StatusMessageIDs jarg2, String jarg3) {
    put(jarg1, "inReplyToMessageID", jarg3);
  }
  public static String KN_StatusMessageIDs_messageID_get(long jarg1, KN_StatusMessageIDs jarg2) { return (String) get(jarg1, "messageID"); }
  public static void KN_StatusMessageIDs_messageID_set(long jarg1, KN_StatusMessageIDs jarg2, String jarg3) { put(jarg1, "messageID", jarg3); }
  public static long KN_StatusMessageInfo_event_timeStamp_get(long jarg1, KN_StatusMessageInfo jarg2) { return num(jarg1, "event_timeStamp"); }
  public static void KN_StatusMessageInfo_event_timeStamp_set(long jarg1, KN_StatusMessageInfo jarg2, long jarg3) {
    put(jarg1, "event_timeStamp", jarg3);
  }
  public static long KN_StatusMessageInfo_originator_get(long jarg1, KN_StatusMessageInfo jarg2) { return sub(jarg1, "originator"); }
  public static void KN_StatusMessageInfo_originator_set(long jarg1, KN_StatusMessageInfo jarg2, long jarg3, KN_MemberIdentity jarg4) {
    copy(jarg3, sub(jarg1, "originator"));
  }
  public static long KN_StatusMessageInfo_smID_get(long jarg1, KN_StatusMessageInfo jarg2) { return sub(jarg1, "smID"); }
  public static void KN_StatusMessageInfo_smID_set(long jarg1, KN_StatusMessageInfo jarg2, long jarg3, KN_StatusMessageIDs jarg4) {
    copy(jarg3, sub(jarg1, "smID"));
  }
  public static long KN_StatusMessageInfo_smLocationInfo_get(long jarg1, KN_StatusMessageInfo jarg2) { return sub(jarg1, "smLocationInfo"); }
  public static void KN_StatusMessageInfo_smLocationInfo_set(long jarg1, KN_StatusMessageInfo jarg2, long jarg3, KN_LocationInfo jarg4) {
    copy(jarg3, sub(jarg1, "smLocationInfo"));
  }
  public static long KN_StatusMessageInfo_smParticipantInfo_get(long jarg1, KN_StatusMessageInfo jarg2) { return sub(jarg1, "smParticipantInfo"); }
  public static void KN_StatusMessageInfo_smParticipantInfo_set(long jarg1, KN_StatusMessageInfo jarg2, long jarg3, KN_ParticipantInfo jarg4) {
    copy(jarg3, sub(jarg1, "smParticipantInfo"));
  }
  public static int KN_StatusMessageInfo_smParticipantType_get(long jarg1, KN_StatusMessageInfo jarg2) {
    return (int) num(jarg1, "smParticipantType");
  }
  public static void KN_StatusMessageInfo_smParticipantType_set(long jarg1, KN_StatusMessageInfo jarg2, int jarg3) {
    put(jarg1, "smParticipantType", jarg3);
  }
  public static long KN_StatusMessageInfo_smValue_get(long jarg1, KN_StatusMessageInfo jarg2) { return sub(jarg1, "smValue"); }
  public static void KN_StatusMessageInfo_smValue_set(long jarg1, KN_StatusMessageInfo jarg2, long jarg3, KN_StatusMessageValue jarg4) {
    copy(jarg3, sub(jarg1, "smValue"));
  }
  public static long KN_StatusMessageText_formText_get(long jarg1, KN_StatusMessageText jarg2) { return sub(jarg1, "formText"); }
  public static void KN_StatusMessageText_formText_set(long jarg1, KN_StatusMessageText jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "formText"));
  }
  public static long KN_StatusMessageText_longDescText_get(long jarg1, KN_StatusMessageText jarg2) { return sub(jarg1, "longDescText"); }
  public static void KN_StatusMessageText_longDescText_set(long jarg1, KN_StatusMessageText jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "longDescText"));
  }
  public static long KN_StatusMessageText_shortDescText_get(long jarg1, KN_StatusMessageText jarg2) { return sub(jarg1, "shortDescText"); }
  public static void KN_StatusMessageText_shortDescText_set(long jarg1, KN_StatusMessageText jarg2, long jarg3, KN_GenericString jarg4) {
    copy(jarg3, sub(jarg1, "shortDescText"));
  }
  public static long KN_StatusMessageValue_Array_cast(long jarg1, KN_StatusMessageValue_Array jarg2) { return jarg1; }
  public static long KN_StatusMessageValue_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_StatusMessageValue_Array_getitem(long jarg1, KN_StatusMessageValue_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_StatusMessageValue_Array_setitem(long jarg1, KN_StatusMessageValue_Array jarg2, int jarg3, long jarg4, KN_StatusMessageValue jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static int KN_StatusMessageValue_orderID_get(long jarg1, KN_StatusMessageValue jarg2) { return (int) num(jarg1, "orderID"); }
  public static void KN_StatusMessageValue_orderID_set(long jarg1, KN_StatusMessageValue jarg2, int jarg3) { put(jarg1, "orderID", jarg3); }
  public static int KN_StatusMessageValue_statusMsgID_get(long jarg1, KN_StatusMessageValue jarg2) { return (int) num(jarg1, "statusMsgID"); }
  public static void KN_StatusMessageValue_statusMsgID_set(long jarg1, KN_StatusMessageValue jarg2, int jarg3) { put(jarg1, "statusMsgID", jarg3); }
  public static long KN_StatusMessageValue_statusMsgText_get(long jarg1, KN_StatusMessageValue jarg2) { return sub(jarg1, "statusMsgText"); }
  public static void KN_StatusMessageValue_statusMsgText_set(long jarg1, KN_StatusMessageValue jarg2, long jarg3, KN_StatusMessageText jarg4) {
    copy(jarg3, sub(jarg1, "statusMsgText"));
  }
  public static int KN_StatusMessageValue_statusMsgType_get(long jarg1, KN_StatusMessageValue jarg2) { return (int) num(jarg1, "statusMsgType"); }
  public static void KN_StatusMessageValue_statusMsgType_set(long jarg1, KN_StatusMessageValue jarg2, int jarg3) {
    put(jarg1, "statusMsgType", jarg3);
  }
  public static int KN_SubscriberConfigInfo_configInfoType_get(long jarg1, KN_SubscriberConfigInfo jarg2) {
    return (int) num(jarg1, "configInfoType");
  }
  public static void KN_SubscriberConfigInfo_configInfoType_set(long jarg1, KN_SubscriberConfigInfo jarg2, int jarg3) {
    put(jarg1, "configInfoType", jarg3);
  }
  public static long KN_SubscriberConfigInfo_data_get(long jarg1, KN_SubscriberConfigInfo jarg2) { return num(jarg1, "data"); }
  public static void KN_SubscriberConfigInfo_data_set(long jarg1, KN_SubscriberConfigInfo jarg2, long jarg3) { put(jarg1, "data", jarg3); }
  public static long KN_SubscriberInfo_Array_cast(long jarg1, KN_SubscriberInfo_Array jarg2) { return jarg1; }
  public static long KN_SubscriberInfo_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_SubscriberInfo_Array_getitem(long jarg1, KN_SubscriberInfo_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_SubscriberInfo_Array_setitem(long jarg1, KN_SubscriberInfo_Array jarg2, int jarg3, long jarg4, KN_SubscriberConfigInfo jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static long KN_TGSC_Config_Info_groupDefaultPriority_get(long jarg1, KN_TGSC_Config_Info jarg2) {
    return num(jarg1, "groupDefaultPriority");
  }
  public static void KN_TGSC_Config_Info_groupDefaultPriority_set(long jarg1, KN_TGSC_Config_Info jarg2, long jarg3) {
    put(jarg1, "groupDefaultPriority", jarg3);
  }
  public static short KN_TGSC_Config_Info_isEditEnable_get(long jarg1, KN_TGSC_Config_Info jarg2) { return (short) num(jarg1, "isEditEnable"); }
  public static void KN_TGSC_Config_Info_isEditEnable_set(long jarg1, KN_TGSC_Config_Info jarg2, short jarg3) { put(jarg1, "isEditEnable", jarg3); }
  public static long KN_TGSC_Config_Info_maxNoChannels_get(long jarg1, KN_TGSC_Config_Info jarg2) { return num(jarg1, "maxNoChannels"); }
  public static void KN_TGSC_Config_Info_maxNoChannels_set(long jarg1, KN_TGSC_Config_Info jarg2, long jarg3) { put(jarg1, "maxNoChannels", jarg3); }
  public static long KN_TGSC_Config_Info_maxNoGrpsInScanList_get(long jarg1, KN_TGSC_Config_Info jarg2) { return num(jarg1, "maxNoGrpsInScanList"); }
  public static void KN_TGSC_Config_Info_maxNoGrpsInScanList_set(long jarg1, KN_TGSC_Config_Info jarg2, long jarg3) {
    put(jarg1, "maxNoGrpsInScanList", jarg3);
  }
  public static long KN_TGSC_Config_Info_maxNoScanLists_get(long jarg1, KN_TGSC_Config_Info jarg2) { return num(jarg1, "maxNoScanLists"); }
  public static void KN_TGSC_Config_Info_maxNoScanLists_set(long jarg1, KN_TGSC_Config_Info jarg2, long jarg3) {
    put(jarg1, "maxNoScanLists", jarg3);
  }
  public static long KN_TGSC_Config_Info_maxPriority_get(long jarg1, KN_TGSC_Config_Info jarg2) { return num(jarg1, "maxPriority"); }
  public static void KN_TGSC_Config_Info_maxPriority_set(long jarg1, KN_TGSC_Config_Info jarg2, long jarg3) { put(jarg1, "maxPriority", jarg3); }
  public static short KN_TGSC_Config_Info_modeChangeCapability_get(long jarg1, KN_TGSC_Config_Info jarg2) {
    return (short) num(jarg1, "modeChangeCapability");
  }
  public static void KN_TGSC_Config_Info_modeChangeCapability_set(long jarg1, KN_TGSC_Config_Info jarg2, short jarg3) {
    put(jarg1, "modeChangeCapability", jarg3);
  }
  public static int KN_TGSC_LIST_Change_Info_noOfLists_get(long jarg1, KN_TGSC_LIST_Change_Info jarg2_) { return (int) num(jarg1, "noOfLists"); }
  public static String[] KN_TGSC_LIST_Change_Info_pScanListId_get(long jarg1, KN_TGSC_LIST_Change_Info jarg2_) {
    return (String[]) get(jarg1, "pScanListId");
  }
  public static long KN_TGSc_Group_Info_Array_cast(long jarg1, KN_TGSc_Group_Info_Array jarg1_) { return jarg1; }
  public static long KN_TGSc_Group_Info_Array_getitem(long jarg1, KN_TGSc_Group_Info_Array jarg1_, int jarg2) { return num(jarg1, "" + jarg2); }
  public static void KN_TGSc_Group_Info_Array_setitem(long jarg1, KN_TGSc_Group_Info_Array jarg1_, int jarg2, long jarg3, KN_TGSc_Group_Info jarg3_) {
    put(jarg1, "" + jarg2, jarg3);
  }
  public static String KN_TGSc_Group_Info_grpID_get(long jarg1, KN_TGSc_Group_Info jarg2_) { return (String) get(jarg1, "grpID"); }
  public static void KN_TGSc_Group_Info_grpID_set(long jarg1, KN_TGSc_Group_Info jarg2_, String jarg3) { put(jarg1, "grpID", jarg3); }
  public static int KN_TGSc_Group_Info_priority_get(long jarg1, KN_TGSc_Group_Info jarg2_) { return (int) num(jarg1, "priority"); }
  public static void KN_TGSc_Group_Info_priority_set(long jarg1, KN_TGSc_Group_Info jarg2_, long jarg3) { put(jarg1, "priority", jarg3); }
  public static long KN_TGSc_List_Info_Array_cast(long jarg1, KN_TGSc_List_Info_Array jarg1_) { return jarg1; }
  public static long KN_TGSc_List_Info_Array_getitem(long jarg1, KN_TGSc_List_Info_Array jarg1_, int jarg2) { return num(jarg1, "" + jarg2); }
  public static void KN_TGSc_List_Info_Array_setitem(long jarg1, KN_TGSc_List_Info_Array jarg1_, int jarg2, long jarg3, KN_TGSc_List_Info jarg3_) {
    put(jarg1, "" + jarg2, jarg3);
  }
  public static int KN_TGSc_List_Info_isActive_get(long jarg1, KN_TGSc_List_Info jarg2_) { return (int) num(jarg1, "isActive"); }
  public static int KN_TGSc_List_Info_noOfGroups_get(long jarg1, KN_TGSc_List_Info jarg2_) { return (int) num(jarg1, "noOfGroups"); }
  public static String KN_TGSc_List_Info_scanListId_get(long jarg1, KN_TGSc_List_Info jarg2_) { return (String) get(jarg1, "scanListId"); }
  public static String KN_TGSc_List_Info_scanListName_get(long jarg1, KN_TGSc_List_Info jarg2_) { return (String) get(jarg1, "scanListName"); }
  public static int KN_TalkGroups_Config_Info_channelsPerZone_get(long jarg1, KN_TalkGroups_Config_Info jarg2_) {
    return (int) num(jarg1, "channelsPerZone");
  }
  public static int KN_TalkGroups_Config_Info_maxChannels_get(long jarg1, KN_TalkGroups_Config_Info jarg2_) {
    return (int) num(jarg1, "maxChannels");
  }
  public static int KN_TalkerInfo_clientType_get(long jarg1, KN_TalkerInfo jarg2_) { return (int) num(jarg1, "clientType"); }
  public static long KN_TalkerInfo_pCurrentTalker_get(long jarg1, KN_TalkerInfo jarg2_) { return sub(jarg1, "pCurrentTalker"); }
  public static void KN_TokenInfo_iTokenExpiry_set(long jarg1, KN_TokenInfo jarg2_, long jarg3) { put(jarg1, "iTokenExpiry", jarg3); }
  public static void KN_TokenInfo_iTokenLength_set(long jarg1, KN_TokenInfo jarg2_, long jarg3) { put(jarg1, "iTokenLength", jarg3); }
  public static void KN_TokenInfo_pToken_set(long jarg1, KN_TokenInfo jarg2_, String jarg3) { put(jarg1, "pToken", jarg3); }
  public static String KN_UploadLogDetails_fileName_get(long jarg1, KN_UploadLogDetails jarg2) { return (String) get(jarg1, "fileName"); }
  public static void KN_UploadLogDetails_fileName_set(long jarg1, KN_UploadLogDetails jarg2, long jarg3) { put(jarg1, "fileName", jarg3); }
  public static String KN_UploadLogDetails_pFilePath_get(long jarg1, KN_UploadLogDetails jarg2) { return (String) get(jarg1, "pFilePath"); }
  public static void KN_UploadLogDetails_pFilePath_set(long jarg1, KN_UploadLogDetails jarg2, String jarg3) { put(jarg1, "pFilePath", jarg3); }
  public static long KN_UserCheckConfigInfo_uiUCThrottleIntvl_get(long jarg1, KN_UserCheckConfigInfo jarg2) {
    return num(jarg1, "uiUCThrottleIntvl");
  }
  public static void KN_UserCheckConfigInfo_uiUCThrottleIntvl_set(long jarg1, KN_UserCheckConfigInfo jarg2, long jarg3) {
    put(jarg1, "uiUCThrottleIntvl", jarg3);
  }
  public static short KN_UserCheckInfo_bBatteryCharging_get(long jarg1, KN_UserCheckInfo jarg2) { return (short) num(jarg1, "bBatteryCharging"); }
  public static void KN_UserCheckInfo_bBatteryCharging_set(long jarg1, KN_UserCheckInfo jarg2, short jarg3) { put(jarg1, "bBatteryCharging", jarg3); }
  public static short KN_UserCheckInfo_bEmergencyStatus_get(long jarg1, KN_UserCheckInfo jarg2) { return (short) num(jarg1, "bEmergencyStatus"); }
  public static void KN_UserCheckInfo_bEmergencyStatus_set(long jarg1, KN_UserCheckInfo jarg2, short jarg3) { put(jarg1, "bEmergencyStatus", jarg3); }
  public static int KN_UserCheckInfo_eUserCheckType_get(long jarg1, KN_UserCheckInfo jarg2) { return (int) num(jarg1, "eUserCheckType"); }
  public static void KN_UserCheckInfo_eUserCheckType_set(long jarg1, KN_UserCheckInfo jarg2, int jarg3) { put(jarg1, "eUserCheckType", jarg3); }
  public static int KN_UserCheckInfo_iBatteryAvailability_get(long jarg1, KN_UserCheckInfo jarg2) { return (int) num(jarg1, "iBatteryAvailability"); }
  public static void KN_UserCheckInfo_iBatteryAvailability_set(long jarg1, KN_UserCheckInfo jarg2, int jarg3) {
    put(jarg1, "iBatteryAvailability", jarg3);
  }
  public static int KN_UserCheckInfo_iCellSignalStrength_get(long jarg1, KN_UserCheckInfo jarg2) { return (int) num(jarg1, "iCellSignalStrength"); }
  public static void KN_UserCheckInfo_iCellSignalStrength_set(long jarg1, KN_UserCheckInfo jarg2, int jarg3) {
    put(jarg1, "iCellSignalStrength", jarg3);
  }
  public static int KN_UserCheckInfo_iWifiSignalStrength_get(long jarg1, KN_UserCheckInfo jarg2) { return (int) num(jarg1, "iWifiSignalStrength"); }
  public static void KN_UserCheckInfo_iWifiSignalStrength_set(long jarg1, KN_UserCheckInfo jarg2, int jarg3) {
    put(jarg1, "iWifiSignalStrength", jarg3);
  }
  public static int KN_UserCheckInfo_reqInfoBit_get(long jarg1, KN_UserCheckInfo jarg2) { return (int) num(jarg1, "reqInfoBit"); }
  public static void KN_UserCheckInfo_reqInfoBit_set(long jarg1, KN_UserCheckInfo jarg2, int jarg3) { put(jarg1, "reqInfoBit", jarg3); }
  public static long KN_UserCheckInfo_stLocationInfo_get(long jarg1, KN_UserCheckInfo jarg2) { return sub(jarg1, "stLocationInfo"); }
  public static void KN_UserCheckInfo_stLocationInfo_set(long jarg1, KN_UserCheckInfo jarg2, long jarg3, KN_LocationInfo jarg4) {
    copy(jarg3, sub(jarg1, "stLocationInfo"));
  }
  public static long KN_UserProfileList_numberOfProfiles_get(long jarg1, KN_UserProfileList jarg2) { return num(jarg1, "numberOfProfiles"); }
  public static void KN_UserProfileList_numberOfProfiles_set(long jarg1, KN_UserProfileList jarg2, long jarg3) {
    put(jarg1, "numberOfProfiles", jarg3);
  }
  public static long KN_UserProfileList_userProfiles_get(long jarg1, KN_UserProfileList jarg2) { return num(jarg1, "userProfiles"); }
  public static void KN_UserProfileList_userProfiles_set(long jarg1, KN_UserProfileList jarg2, long jarg3) { put(jarg1, "userProfiles", jarg3); }
  public static long KN_UserProfile_Array_cast(long jarg1, KN_UserProfile_Array jarg2) { return jarg1; }
  public static long KN_UserProfile_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_UserProfile_Array_getitem(long jarg1, KN_UserProfile_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_UserProfile_Array_setitem(long jarg1, KN_UserProfile_Array jarg2, int jarg3, long jarg4, KN_UserProfile jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static short KN_UserProfile_isDefault_get(long jarg1, KN_UserProfile jarg2) { return (short) num(jarg1, "isDefault"); }
  public static void KN_UserProfile_isDefault_set(long jarg1, KN_UserProfile jarg2, short jarg3) { put(jarg1, "isDefault", jarg3); }
  public static short KN_UserProfile_isSelected_get(long jarg1, KN_UserProfile jarg2) { return (short) num(jarg1, "isSelected"); }
  public static void KN_UserProfile_isSelected_set(long jarg1, KN_UserProfile jarg2, short jarg3) { put(jarg1, "isSelected", jarg3); }
  public static String KN_UserProfile_profileName_get(long jarg1, KN_UserProfile jarg2) { return (String) get(jarg1, "profileName"); }
  public static void KN_UserProfile_profileName_set(long jarg1, KN_UserProfile jarg2, String jarg3) { put(jarg1, "profileName", jarg3); }
  public static long KN_VideoSourceList_count_get(long jarg1, KN_VideoSourceList jarg2) { return num(jarg1, "count"); }
  public static void KN_VideoSourceList_count_set(long jarg1, KN_VideoSourceList jarg2, long jarg3) { put(jarg1, "count", jarg3); }
  public static long KN_VideoSourceList_sources_get(long jarg1, KN_VideoSourceList jarg2) { return num(jarg1, "sources"); }
  public static void KN_VideoSourceList_sources_set(long jarg1, KN_VideoSourceList jarg2, long jarg3) { put(jarg1, "sources", jarg3); }
  public static long KN_VideoSource_Array_cast(long jarg1, KN_VideoSource_Array jarg2) { return jarg1; }
  public static long KN_VideoSource_Array_frompointer(long jarg1) { return jarg1; }
  public static long KN_VideoSource_Array_getitem(long jarg1, KN_VideoSource_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void KN_VideoSource_Array_setitem(long jarg1, KN_VideoSource_Array jarg2, int jarg3, long jarg4, KN_VideoSource jarg5) {
    put(jarg1, "" + jarg3, jarg4);
  }
  public static long KN_VideoSource_index_get(long jarg1, KN_VideoSource jarg2) { return num(jarg1, "index"); }
  public static void KN_VideoSource_index_set(long jarg1, KN_VideoSource jarg2, long jarg3) { put(jarg1, "index", jarg3); }
  public static String KN_VideoSource_name_get(long jarg1, KN_VideoSource jarg2) { return (String) get(jarg1, "name"); }
  public static void KN_VideoSource_name_set(long jarg1, KN_VideoSource jarg2, String jarg3) { put(jarg1, "name", jarg3); }
  public static int KN_VideoSource_position_get(long jarg1, KN_VideoSource jarg2) { return (int) num(jarg1, "position"); }
  public static void KN_VideoSource_position_set(long jarg1, KN_VideoSource jarg2, int jarg3) { put(jarg1, "position", jarg3); }
  public static int KN_VideoSource_sorceType_get(long jarg1, KN_VideoSource jarg2) { return (int) num(jarg1, "sorceType"); }
  public static void KN_VideoSource_sorceType_set(long jarg1, KN_VideoSource jarg2, int jarg3) { put(jarg1, "sorceType", jarg3); }
  public static String UpgradeStatusInfo_dwnld_url_get(long jarg1, UpgradeStatusInfo jarg2) { return (String) get(jarg1, "dwnld_url"); }
  public static void UpgradeStatusInfo_dwnld_url_set(long jarg1, UpgradeStatusInfo jarg2, String jarg3) { put(jarg1, "dwnld_url", jarg3); }
  public static String UpgradeStatusInfo_level_get(long jarg1, UpgradeStatusInfo jarg2) { return (String) get(jarg1, "level"); }
  public static void UpgradeStatusInfo_level_set(long jarg1, UpgradeStatusInfo jarg2, String jarg3) { put(jarg1, "level", jarg3); }
  public static String UpgradeStatusInfo_relnotes_url_get(long jarg1, UpgradeStatusInfo jarg2) { return (String) get(jarg1, "relnotes_url"); }
  public static void UpgradeStatusInfo_relnotes_url_set(long jarg1, UpgradeStatusInfo jarg2, String jarg3) { put(jarg1, "relnotes_url", jarg3); }
  public static String UpgradeStatusInfo_type_get(long jarg1, UpgradeStatusInfo jarg2) { return (String) get(jarg1, "type"); }
  public static void UpgradeStatusInfo_type_set(long jarg1, UpgradeStatusInfo jarg2, String jarg3) { put(jarg1, "type", jarg3); }
  public static String UpgradeStatusInfo_version_get(long jarg1, UpgradeStatusInfo jarg2) { return (String) get(jarg1, "version"); }
  public static void UpgradeStatusInfo_version_set(long jarg1, UpgradeStatusInfo jarg2, String jarg3) { put(jarg1, "version", jarg3); }
  public static void VendorCallback_change_ownership(VendorCallback jarg1, long jarg2, boolean jarg3) { }
  public static void VendorCallback_director_connect(VendorCallback jarg1, long jarg2, boolean jarg3, boolean jarg4) {
    put(jarg2, "director", jarg1);
  }
  public static short VendorCallback_kn_plt_vendor_alarm_funcs(long jarg1, VendorCallback jarg2, long jarg3, kn_vendor_alarm_interface jarg4) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_alarm_funcsSwigExplicitVendorCallback(long jarg1, VendorCallback jarg2, long jarg3, kn_vendor_alarm_interface jarg4) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_send_authcode_req(long jarg1, VendorCallback jarg2, String jarg3, String jarg4, long jarg5) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_send_authcode_reqSwigExplicitVendorCallback(long jarg1, VendorCallback jarg2, String jarg3, String jarg4, long jarg5) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_getFactoryImpls(long jarg1, VendorCallback jarg2, long jarg3, kn_plt_platform_interface jarg4, long jarg5, kn_plt_audio_device_interface jarg6) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_getFactoryImplsSwigExplicitVendorCallback(long jarg1, VendorCallback jarg2, long jarg3, kn_plt_platform_interface jarg4, long jarg5, kn_plt_audio_device_interface jarg6) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_getHookImpls(long jarg1, VendorCallback jarg2, long jarg3, kn_plt_vendor_hook_funcs jarg4) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_getHookImplsSwigExplicitVendorCallback(long jarg1, VendorCallback jarg2, long jarg3, kn_plt_vendor_hook_funcs jarg4) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_getKapBtImpls(long jarg1, VendorCallback jarg2, long jarg3, kn_plt_kap_bt_interface jarg4) {
    return 0;
  }
  public static short VendorCallback_kn_plt_vendor_getKapBtImplsSwigExplicitVendorCallback(long jarg1, VendorCallback jarg2, long jarg3, kn_plt_kap_bt_interface jarg4) {
    return 0;
  }
  public static void WindowHandle_setWindow(long jarg1, WindowHandle jarg2, Object jarg3) { put(jarg1, "window", jarg3); }
  public static long WindowHandle_window_get(long jarg1, WindowHandle jarg2) { return num(jarg1, "window"); }
  public static void WindowHandle_window_set(long jarg1, WindowHandle jarg2, long jarg3) { put(jarg1, "window", jarg3); }
  public static long _kn_plt_send_authcode_req_info_redirectUri_get(long jarg1, _kn_plt_send_authcode_req_info jarg2) {
    return num(jarg1, "redirectUri");
  }
  public static void _kn_plt_send_authcode_req_info_redirectUri_set(long jarg1, _kn_plt_send_authcode_req_info jarg2, long jarg3) {
    put(jarg1, "redirectUri", jarg3);
  }
  public static long _kn_plt_send_authcode_req_info_reqUriString_get(long jarg1, _kn_plt_send_authcode_req_info jarg2) {
    return num(jarg1, "reqUriString");
  }
  public static void _kn_plt_send_authcode_req_info_reqUriString_set(long jarg1, _kn_plt_send_authcode_req_info jarg2, long jarg3) {
    put(jarg1, "reqUriString", jarg3);
  }
  public static long cqiInfo_Array_cast(long jarg1, cqiInfo_Array jarg2) { return jarg1; }
  public static long cqiInfo_Array_frompointer(long jarg1) { return jarg1; }
  public static long cqiInfo_Array_getitem(long jarg1, cqiInfo_Array jarg2, int jarg3) { return num(jarg1, "" + jarg3); }
  public static void cqiInfo_Array_setitem(long jarg1, cqiInfo_Array jarg2, int jarg3, long jarg4, cqiInfo jarg5) { put(jarg1, "" + jarg3, jarg4); }
  public static int cqiInfo_cqiCatagory_get(long jarg1, cqiInfo jarg2) { return (int) num(jarg1, "cqiCatagory"); }
  public static void cqiInfo_cqiCatagory_set(long jarg1, cqiInfo jarg2, int jarg3) { put(jarg1, "cqiCatagory", jarg3); }
  public static String cqiInfo_requestedMDN_get(long jarg1, cqiInfo jarg2) { return (String) get(jarg1, "requestedMDN"); }
  public static void cqiInfo_requestedMDN_set(long jarg1, cqiInfo jarg2, String jarg3) { put(jarg1, "requestedMDN", jarg3); }
  public static void delete_Callback(long jarg1) { release(jarg1); }
  public static void delete_ClientLCMSInfo(long jarg1) { release(jarg1); }
  public static void delete_DenyStatusInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_ABDG_Config_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_AVAIL_NWK_INFO(long jarg1) { release(jarg1); }
  public static void delete_KN_AuthorizedUserList(long jarg1) { release(jarg1); }
  public static void delete_KN_CALL_HISTORY_DATA(long jarg1) { release(jarg1); }
  public static void delete_KN_CBL_Config_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_CB_Bucket_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_CQIReqInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CQIResInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CQI_CONFIG_DISPLAY_INFO(long jarg1) { release(jarg1); }
  public static void delete_KN_CallAlertInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CallAlertInfo_u(long jarg1) { release(jarg1); }
  public static void delete_KN_CallAlert_GroupInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CallAlert_ParticipantInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CallDetail(long jarg1) { release(jarg1); }
  public static void delete_KN_CallHistCallParticipants(long jarg1) { release(jarg1); }
  public static void delete_KN_CallHistCallParticipants_u(long jarg1) { release(jarg1); }
  public static void delete_KN_CallInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CallPermissionInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CallSupplInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CampGroupInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_CampInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_ChangeInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_ChangeInfoList(long jarg1) { release(jarg1); }
  public static void delete_KN_Channel_Group_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_Channel_Group_Info_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_ClientConfigInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_DataMessageInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_DataMessagePayload(long jarg1) { release(jarg1); }
  public static void delete_KN_DataMessagePayloadContents(long jarg1) { release(jarg1); }
  public static void delete_KN_DataMessagePayloadPtr_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_DataMessageSessionInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_Delivery_Report(long jarg1) { release(jarg1); }
  public static void delete_KN_DeviceStatusInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_EmergencyAlertInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_EmergencyConfigInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_EmergencyDestinationNode(long jarg1) { release(jarg1); }
  public static void delete_KN_EmergencyDestinationNode_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_EmergencyRejoinInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_EngineBuildInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_ExtApplicationID(long jarg1) { release(jarg1); }
  public static void delete_KN_FileMetadataInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_GPS_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_GenericArgStructure(long jarg1) { release(jarg1); }
  public static void delete_KN_GenericArgStructure_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_GenericEventInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_GenericString(long jarg1) { release(jarg1); }
  public static void delete_KN_GenericString_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_GroupDataFromServer(long jarg1) { release(jarg1); }
  public static void delete_KN_GroupDeltaInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_GroupInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_GroupInfo_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_IP_PREF_INFO(long jarg1) { release(jarg1); }
  public static void delete_KN_LOC_SUB_T(long jarg1) { release(jarg1); }
  public static void delete_KN_LocationInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_Location_ConfigInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_Location_ConfigParams(long jarg1) { release(jarg1); }
  public static void delete_KN_Location_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_MIAttachmentInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_MIFileInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_MIMessageSessionInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_MIString(long jarg1) { release(jarg1); }
  public static void delete_KN_MISyncInput(long jarg1) { release(jarg1); }
  public static void delete_KN_MI_Config_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_MSync_And_PTX_Config_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_MapStatsParams(long jarg1) { release(jarg1); }
  public static void delete_KN_Map_Provider_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_Map_Provider_Info_Ex(long jarg1) { release(jarg1); }
  public static void delete_KN_MemberIdentity(long jarg1) { release(jarg1); }
  public static void delete_KN_MemberIdentity_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_MemberIdentity_Struct_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_MemberInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_MemberInfo_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_New_Loc_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_New_Loc_Info_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_Notify_Location(long jarg1) { release(jarg1); }
  public static void delete_KN_ObjSearchInput(long jarg1) { release(jarg1); }
  public static void delete_KN_ObjSearchInput_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_PDS_ConfigInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_PDS_ResultInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_PLT_ACCESS_TOK_INFO(long jarg1) { release(jarg1); }
  public static void delete_KN_PLT_IP_INFO(long jarg1) { release(jarg1); }
  public static void delete_KN_POC_GRP_DATA_T(long jarg1) { release(jarg1); }
  public static void delete_KN_POC_GRP_DATA_T_data(long jarg1) { release(jarg1); }
  public static void delete_KN_PTXNotificationInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_PTX_Config_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_PTX_Intrvl_Conf(long jarg1) { release(jarg1); }
  public static void delete_KN_PagerMsgInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_ParticipantInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_PresentityInfo_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_Presentity_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_Presentity_List(long jarg1) { release(jarg1); }
  public static void delete_KN_PushNotificationMessage(long jarg1) { release(jarg1); }
  public static void delete_KN_RingingInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_SM_CONFIG_INFO(long jarg1) { release(jarg1); }
  public static void delete_KN_SettingInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_SettingInfo_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_StatusMessageIDs(long jarg1) { release(jarg1); }
  public static void delete_KN_StatusMessageInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_StatusMessageText(long jarg1) { release(jarg1); }
  public static void delete_KN_StatusMessageValue(long jarg1) { release(jarg1); }
  public static void delete_KN_StatusMessageValue_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_SubscriberConfigInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_SubscriberInfo_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_TGSC_Config_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_TGSC_LIST_Change_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_TGSc_Group_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_TGSc_Group_Info_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_TGSc_List_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_TGSc_List_Info_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_TalkGroups_Config_Info(long jarg1) { release(jarg1); }
  public static void delete_KN_TalkerInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_TokenInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_UploadLogDetails(long jarg1) { release(jarg1); }
  public static void delete_KN_UserCheckConfigInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_UserCheckInfo(long jarg1) { release(jarg1); }
  public static void delete_KN_UserProfile(long jarg1) { release(jarg1); }
  public static void delete_KN_UserProfileList(long jarg1) { release(jarg1); }
  public static void delete_KN_UserProfile_Array(long jarg1) { release(jarg1); }
  public static void delete_KN_VideoSource(long jarg1) { release(jarg1); }
  public static void delete_KN_VideoSourceList(long jarg1) { release(jarg1); }
  public static void delete_KN_VideoSource_Array(long jarg1) { release(jarg1); }
  public static void delete_UpgradeStatusInfo(long jarg1) { release(jarg1); }
  public static void delete_VendorCallback(long jarg1) { release(jarg1); }
  public static void delete_WindowHandle(long jarg1) { release(jarg1); }
  public static void delete__kn_plt_send_authcode_req_info(long jarg1) { release(jarg1); }
  public static void delete_cqiInfo(long jarg1) { release(jarg1); }
  public static void delete_cqiInfo_Array(long jarg1) { release(jarg1); }
  public static void delete_int_Array(long jarg1) { release(jarg1); }
  public static void delete_intp(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_accessory_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_call_setup_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_change_ScanMode_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_change_sel_TG_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_ipa_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_message_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_mult_func_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_osm_count_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_osm_list_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_osm_list_query_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_osm_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_osm_send_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_param_info(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_param_info_value(long jarg1) { release(jarg1); }
  public static void delete_kap_bt_selectedTG_param_info(long jarg1) { release(jarg1); }
  public static void delete_kn_plt_audio_device_interface(long jarg1) { release(jarg1); }
  public static void delete_kn_plt_kap_bt_interface(long jarg1) { release(jarg1); }
  public static void delete_kn_plt_platform_interface(long jarg1) { release(jarg1); }
  public static void delete_kn_plt_user_credentials(long jarg1) { release(jarg1); }
  public static void delete_kn_plt_vendor_callbacks(long jarg1) { release(jarg1); }
  public static void delete_kn_plt_vendor_hook_funcs(long jarg1) { release(jarg1); }
  public static void delete_kn_vendor_alarm_interface(long jarg1) { release(jarg1); }
  public static void delete_unsigned_intp(long jarg1) { release(jarg1); }
  public static void delete_unsigned_shortp(long jarg1) { release(jarg1); }
  public static long int_Array_cast(long jarg1, int_Array jarg2) { return jarg1; }
  public static long int_Array_frompointer(long jarg1) { return jarg1; }
  public static int int_Array_getitem(long jarg1, int_Array jarg2, int jarg3) { return (int) num(jarg1, "" + jarg3); }
  public static void int_Array_setitem(long jarg1, int_Array jarg2, int jarg3, int jarg4) { put(jarg1, "" + jarg3, jarg4); }
  public static void intp_assign(long jarg1, intp jarg2, int jarg3) { put(jarg1, "value", jarg3); }
  public static long intp_cast(long jarg1, intp jarg2) { return jarg1; }
  public static long intp_frompointer(long jarg1) { return jarg1; }
  public static int intp_value(long jarg1, intp jarg2) { return (int) num(jarg1, "value"); }
  public static String kap_bt_accessory_info_chModelName_get(long jarg1, kap_bt_accessory_info jarg2) { return (String) get(jarg1, "chModelName"); }
  public static void kap_bt_accessory_info_chModelName_set(long jarg1, kap_bt_accessory_info jarg2, String jarg3) {
    put(jarg1, "chModelName", jarg3);
  }
  public static int kap_bt_accessory_info_eAccType_get(long jarg1, kap_bt_accessory_info jarg2) { return (int) num(jarg1, "eAccType"); }
  public static void kap_bt_accessory_info_eAccType_set(long jarg1, kap_bt_accessory_info jarg2, int jarg3) { put(jarg1, "eAccType", jarg3); }
  public static short kap_bt_accessory_info_isBtScoCapable_get(long jarg1, kap_bt_accessory_info jarg2) {
    return (short) num(jarg1, "isBtScoCapable");
  }
  public static void kap_bt_accessory_info_isBtScoCapable_set(long jarg1, kap_bt_accessory_info jarg2, short jarg3) {
    put(jarg1, "isBtScoCapable", jarg3);
  }
  public static short kap_bt_accessory_info_isMultifuncCapable_get(long jarg1, kap_bt_accessory_info jarg2) {
    return (short) num(jarg1, "isMultifuncCapable");
  }
  public static void kap_bt_accessory_info_isMultifuncCapable_set(long jarg1, kap_bt_accessory_info jarg2, short jarg3) {
    put(jarg1, "isMultifuncCapable", jarg3);
  }
  public static short kap_bt_accessory_info_isOSMCapable_get(long jarg1, kap_bt_accessory_info jarg2) { return (short) num(jarg1, "isOSMCapable"); }
  public static void kap_bt_accessory_info_isOSMCapable_set(long jarg1, kap_bt_accessory_info jarg2, short jarg3) {
    put(jarg1, "isOSMCapable", jarg3);
  }
  public static int kap_bt_call_setup_param_info_eCallType_get(long jarg1, kap_bt_call_setup_param_info jarg2) {
    return (int) num(jarg1, "eCallType");
  }
  public static void kap_bt_call_setup_param_info_eCallType_set(long jarg1, kap_bt_call_setup_param_info jarg2, int jarg3) {
    put(jarg1, "eCallType", jarg3);
  }
  public static int kap_bt_call_setup_param_info_eCallcategory_get(long jarg1, kap_bt_call_setup_param_info jarg2) {
    return (int) num(jarg1, "eCallcategory");
  }
  public static void kap_bt_call_setup_param_info_eCallcategory_set(long jarg1, kap_bt_call_setup_param_info jarg2, int jarg3) {
    put(jarg1, "eCallcategory", jarg3);
  }
  public static long kap_bt_call_setup_param_info_paramInfo_get(long jarg1, kap_bt_call_setup_param_info jarg2) { return sub(jarg1, "paramInfo"); }
  public static void kap_bt_call_setup_param_info_paramInfo_set(long jarg1, kap_bt_call_setup_param_info jarg2, long jarg3, kap_bt_param_info jarg4) {
    copy(jarg3, sub(jarg1, "paramInfo"));
  }
  public static int kap_bt_change_ScanMode_param_info_eScanMode_get(long jarg1, kap_bt_change_ScanMode_param_info jarg2) {
    return (int) num(jarg1, "eScanMode");
  }
  public static void kap_bt_change_ScanMode_param_info_eScanMode_set(long jarg1, kap_bt_change_ScanMode_param_info jarg2, int jarg3) {
    put(jarg1, "eScanMode", jarg3);
  }
  public static int kap_bt_change_sel_TG_param_info_eValueType_get(long jarg1, kap_bt_change_sel_TG_param_info jarg2) {
    return (int) num(jarg1, "eValueType");
  }
  public static void kap_bt_change_sel_TG_param_info_eValueType_set(long jarg1, kap_bt_change_sel_TG_param_info jarg2, int jarg3) {
    put(jarg1, "eValueType", jarg3);
  }
  public static int kap_bt_change_sel_TG_param_info_iChannelId_get(long jarg1, kap_bt_change_sel_TG_param_info jarg2) {
    return (int) num(jarg1, "iChannelId");
  }
  public static void kap_bt_change_sel_TG_param_info_iChannelId_set(long jarg1, kap_bt_change_sel_TG_param_info jarg2, int jarg3) {
    put(jarg1, "iChannelId", jarg3);
  }
  public static int kap_bt_change_sel_TG_param_info_iZoneId_get(long jarg1, kap_bt_change_sel_TG_param_info jarg2) {
    return (int) num(jarg1, "iZoneId");
  }
  public static void kap_bt_change_sel_TG_param_info_iZoneId_set(long jarg1, kap_bt_change_sel_TG_param_info jarg2, int jarg3) {
    put(jarg1, "iZoneId", jarg3);
  }
  public static String kap_bt_change_sel_TG_param_info_pGroupUri_get(long jarg1, kap_bt_change_sel_TG_param_info jarg2) {
    return (String) get(jarg1, "pGroupUri");
  }
  public static void kap_bt_change_sel_TG_param_info_pGroupUri_set(long jarg1, kap_bt_change_sel_TG_param_info jarg2, String jarg3) {
    put(jarg1, "pGroupUri", jarg3);
  }
  public static long kap_bt_ipa_param_info_paramInfo_get(long jarg1, kap_bt_ipa_param_info jarg2) { return sub(jarg1, "paramInfo"); }
  public static void kap_bt_ipa_param_info_paramInfo_set(long jarg1, kap_bt_ipa_param_info jarg2, long jarg3, kap_bt_param_info jarg4) {
    copy(jarg3, sub(jarg1, "paramInfo"));
  }
  public static int kap_bt_message_param_info_eCallType_get(long jarg1, kap_bt_message_param_info jarg2) { return (int) num(jarg1, "eCallType"); }
  public static void kap_bt_message_param_info_eCallType_set(long jarg1, kap_bt_message_param_info jarg2, int jarg3) {
    put(jarg1, "eCallType", jarg3);
  }
  public static String kap_bt_message_param_info_pTextMsg_get(long jarg1, kap_bt_message_param_info jarg2) { return (String) get(jarg1, "pTextMsg"); }
  public static void kap_bt_message_param_info_pTextMsg_set(long jarg1, kap_bt_message_param_info jarg2, String jarg3) {
    put(jarg1, "pTextMsg", jarg3);
  }
  public static long kap_bt_message_param_info_paramInfo_get(long jarg1, kap_bt_message_param_info jarg2) { return sub(jarg1, "paramInfo"); }
  public static void kap_bt_message_param_info_paramInfo_set(long jarg1, kap_bt_message_param_info jarg2, long jarg3, kap_bt_param_info jarg4) {
    copy(jarg3, sub(jarg1, "paramInfo"));
  }
  public static int kap_bt_mult_func_param_info_uEntry_get(long jarg1, kap_bt_mult_func_param_info jarg2) { return (int) num(jarg1, "uEntry"); }
  public static void kap_bt_mult_func_param_info_uEntry_set(long jarg1, kap_bt_mult_func_param_info jarg2, int jarg3) { put(jarg1, "uEntry", jarg3); }
  public static long kap_bt_osm_count_param_info_count_get(long jarg1, kap_bt_osm_count_param_info jarg2) { return num(jarg1, "count"); }
  public static void kap_bt_osm_count_param_info_count_set(long jarg1, kap_bt_osm_count_param_info jarg2, long jarg3) { put(jarg1, "count", jarg3); }
  public static String kap_bt_osm_count_param_info_pGroupName_get(long jarg1, kap_bt_osm_count_param_info jarg2) {
    return (String) get(jarg1, "pGroupName");
  }
  public static void kap_bt_osm_count_param_info_pGroupName_set(long jarg1, kap_bt_osm_count_param_info jarg2, String jarg3) {
    put(jarg1, "pGroupName", jarg3);
  }
  public static long kap_bt_osm_count_param_info_paramInfo_get(long jarg1, kap_bt_osm_count_param_info jarg2) { return sub(jarg1, "paramInfo"); }
  public static void kap_bt_osm_count_param_info_paramInfo_set(long jarg1, kap_bt_osm_count_param_info jarg2, long jarg3, kap_bt_param_info jarg4) {
    copy(jarg3, sub(jarg1, "paramInfo"));
  }
  public static int kap_bt_osm_list_param_info_StatusMsgType_get(long jarg1, kap_bt_osm_list_param_info jarg2) {
    return (int) num(jarg1, "StatusMsgType");
  }
  public static void kap_bt_osm_list_param_info_StatusMsgType_set(long jarg1, kap_bt_osm_list_param_info jarg2, int jarg3) {
    put(jarg1, "StatusMsgType", jarg3);
  }
  public static String kap_bt_osm_list_param_info_pGroupName_get(long jarg1, kap_bt_osm_list_param_info jarg2) {
    return (String) get(jarg1, "pGroupName");
  }
  public static void kap_bt_osm_list_param_info_pGroupName_set(long jarg1, kap_bt_osm_list_param_info jarg2, String jarg3) {
    put(jarg1, "pGroupName", jarg3);
  }
  public static String kap_bt_osm_list_param_info_pLongDescTxt_get(long jarg1, kap_bt_osm_list_param_info jarg2) {
    return (String) get(jarg1, "pLongDescTxt");
  }
  public static void kap_bt_osm_list_param_info_pLongDescTxt_set(long jarg1, kap_bt_osm_list_param_info jarg2, String jarg3) {
    put(jarg1, "pLongDescTxt", jarg3);
  }
  public static String kap_bt_osm_list_param_info_pShortDescTxt_get(long jarg1, kap_bt_osm_list_param_info jarg2) {
    return (String) get(jarg1, "pShortDescTxt");
  }
  public static void kap_bt_osm_list_param_info_pShortDescTxt_set(long jarg1, kap_bt_osm_list_param_info jarg2, String jarg3) {
    put(jarg1, "pShortDescTxt", jarg3);
  }
  public static String kap_bt_osm_list_param_info_pStatusCode_get(long jarg1, kap_bt_osm_list_param_info jarg2) {
    return (String) get(jarg1, "pStatusCode");
  }
  public static void kap_bt_osm_list_param_info_pStatusCode_set(long jarg1, kap_bt_osm_list_param_info jarg2, String jarg3) {
    put(jarg1, "pStatusCode", jarg3);
  }
  public static long kap_bt_osm_list_param_info_paramInfo_get(long jarg1, kap_bt_osm_list_param_info jarg2) { return sub(jarg1, "paramInfo"); }
  public static void kap_bt_osm_list_param_info_paramInfo_set(long jarg1, kap_bt_osm_list_param_info jarg2, long jarg3, kap_bt_param_info jarg4) {
    copy(jarg3, sub(jarg1, "paramInfo"));
  }
  public static long kap_bt_osm_list_query_param_info_paramInfo_get(long jarg1, kap_bt_osm_list_query_param_info jarg2) {
    return sub(jarg1, "paramInfo");
  }
  public static void kap_bt_osm_list_query_param_info_paramInfo_set(long jarg1, kap_bt_osm_list_query_param_info jarg2, long jarg3, kap_bt_param_info jarg4) {
    copy(jarg3, sub(jarg1, "paramInfo"));
  }
  public static String kap_bt_osm_param_info_pOsmIndex_get(long jarg1, kap_bt_osm_param_info jarg2) { return (String) get(jarg1, "pOsmIndex"); }
  public static void kap_bt_osm_param_info_pOsmIndex_set(long jarg1, kap_bt_osm_param_info jarg2, String jarg3) { put(jarg1, "pOsmIndex", jarg3); }
  public static String kap_bt_osm_send_param_info_pLongDescTxt_get(long jarg1, kap_bt_osm_send_param_info jarg2) {
    return (String) get(jarg1, "pLongDescTxt");
  }
  public static void kap_bt_osm_send_param_info_pLongDescTxt_set(long jarg1, kap_bt_osm_send_param_info jarg2, String jarg3) {
    put(jarg1, "pLongDescTxt", jarg3);
  }
  public static String kap_bt_osm_send_param_info_pShortDescTxt_get(long jarg1, kap_bt_osm_send_param_info jarg2) {
    return (String) get(jarg1, "pShortDescTxt");
  }
  public static void kap_bt_osm_send_param_info_pShortDescTxt_set(long jarg1, kap_bt_osm_send_param_info jarg2, String jarg3) {
    put(jarg1, "pShortDescTxt", jarg3);
  }
  public static long kap_bt_osm_send_param_info_paramInfo_get(long jarg1, kap_bt_osm_send_param_info jarg2) { return sub(jarg1, "paramInfo"); }
  public static void kap_bt_osm_send_param_info_paramInfo_set(long jarg1, kap_bt_osm_send_param_info jarg2, long jarg3, kap_bt_param_info jarg4) {
    copy(jarg3, sub(jarg1, "paramInfo"));
  }
  public static int kap_bt_osm_send_param_info_statusCode_get(long jarg1, kap_bt_osm_send_param_info jarg2) { return (int) num(jarg1, "statusCode"); }
  public static void kap_bt_osm_send_param_info_statusCode_set(long jarg1, kap_bt_osm_send_param_info jarg2, int jarg3) {
    put(jarg1, "statusCode", jarg3);
  }
  public static int kap_bt_param_info_eValueType_get(long jarg1, kap_bt_param_info jarg2) { return (int) num(jarg1, "eValueType"); }
  public static void kap_bt_param_info_eValueType_set(long jarg1, kap_bt_param_info jarg2, int jarg3) { put(jarg1, "eValueType", jarg3); }
  public static long kap_bt_param_info_value_get(long jarg1, kap_bt_param_info jarg2) { return sub(jarg1, "value"); }
  public static String kap_bt_param_info_value_pContactIndex_get(long jarg1, kap_bt_param_info_value jarg2) {
    return (String) get(jarg1, "pContactIndex");
  }
  public static void kap_bt_param_info_value_pContactIndex_set(long jarg1, kap_bt_param_info_value jarg2, String jarg3) {
    put(jarg1, "pContactIndex", jarg3);
  }
  public static String kap_bt_param_info_value_pContactURI_get(long jarg1, kap_bt_param_info_value jarg2) {
    return (String) get(jarg1, "pContactURI");
  }
  public static void kap_bt_param_info_value_pContactURI_set(long jarg1, kap_bt_param_info_value jarg2, String jarg3) {
    put(jarg1, "pContactURI", jarg3);
  }
  public static void kap_bt_param_info_value_set(long jarg1, kap_bt_param_info jarg2, long jarg3, kap_bt_param_info_value jarg4) {
    copy(jarg3, sub(jarg1, "value"));
  }
  public static String kap_bt_selectedTG_param_info_pGroupName_get(long jarg1, kap_bt_selectedTG_param_info jarg2) {
    return (String) get(jarg1, "pGroupName");
  }
  public static void kap_bt_selectedTG_param_info_pGroupName_set(long jarg1, kap_bt_selectedTG_param_info jarg2, String jarg3) {
    put(jarg1, "pGroupName", jarg3);
  }
  public static long kap_bt_selectedTG_param_info_paramInfo_get(long jarg1, kap_bt_selectedTG_param_info jarg2) { return sub(jarg1, "paramInfo"); }
  public static void kap_bt_selectedTG_param_info_paramInfo_set(long jarg1, kap_bt_selectedTG_param_info jarg2, long jarg3, kap_bt_param_info jarg4) {
    copy(jarg3, sub(jarg1, "paramInfo"));
  }
  public static long kn_plt_platform_interface_action_get(long jarg1, kn_plt_platform_interface jarg2) { return num(jarg1, "action"); }
  public static void kn_plt_platform_interface_action_set(long jarg1, kn_plt_platform_interface jarg2, long jarg3) { put(jarg1, "action", jarg3); }
  public static long kn_plt_platform_interface_createLogEntry_get(long jarg1, kn_plt_platform_interface jarg2) {
    return num(jarg1, "createLogEntry");
  }
  public static void kn_plt_platform_interface_createLogEntry_set(long jarg1, kn_plt_platform_interface jarg2, long jarg3) {
    put(jarg1, "createLogEntry", jarg3);
  }
  public static long kn_plt_platform_interface_get_get(long jarg1, kn_plt_platform_interface jarg2) { return num(jarg1, "get"); }
  public static void kn_plt_platform_interface_get_set(long jarg1, kn_plt_platform_interface jarg2, long jarg3) { put(jarg1, "get", jarg3); }
  public static long kn_plt_platform_interface_init_get(long jarg1, kn_plt_platform_interface jarg2) { return num(jarg1, "init"); }
  public static void kn_plt_platform_interface_init_set(long jarg1, kn_plt_platform_interface jarg2, long jarg3) { put(jarg1, "init", jarg3); }
  public static long kn_plt_platform_interface_registerForEvents_get(long jarg1, kn_plt_platform_interface jarg2) {
    return num(jarg1, "registerForEvents");
  }
  public static void kn_plt_platform_interface_registerForEvents_set(long jarg1, kn_plt_platform_interface jarg2, long jarg3) {
    put(jarg1, "registerForEvents", jarg3);
  }
  public static long kn_plt_platform_interface_shutdown_get(long jarg1, kn_plt_platform_interface jarg2) { return num(jarg1, "shutdown"); }
  public static void kn_plt_platform_interface_shutdown_set(long jarg1, kn_plt_platform_interface jarg2, long jarg3) {
    put(jarg1, "shutdown", jarg3);
  }
  public static String kn_plt_user_credentials_password_get(long jarg1, kn_plt_user_credentials jarg2) { return (String) get(jarg1, "password"); }
  public static void kn_plt_user_credentials_password_set(long jarg1, kn_plt_user_credentials jarg2, String jarg3) { put(jarg1, "password", jarg3); }
  public static String kn_plt_user_credentials_user_id_get(long jarg1, kn_plt_user_credentials jarg2) { return (String) get(jarg1, "user_id"); }
  public static void kn_plt_user_credentials_user_id_set(long jarg1, kn_plt_user_credentials jarg2, String jarg3) { put(jarg1, "user_id", jarg3); }
  public static long kn_plt_vendor_callbacks_kn_plt_vendor_getFactoryImpls_get(long jarg1, kn_plt_vendor_callbacks jarg2) {
    return num(jarg1, "kn_plt_vendor_getFactoryImpls");
  }
  public static void kn_plt_vendor_callbacks_kn_plt_vendor_getFactoryImpls_set(long jarg1, kn_plt_vendor_callbacks jarg2, long jarg3) {
    put(jarg1, "kn_plt_vendor_getFactoryImpls", jarg3);
  }
  public static long kn_plt_vendor_callbacks_kn_plt_vendor_getHookImpls_get(long jarg1, kn_plt_vendor_callbacks jarg2) {
    return num(jarg1, "kn_plt_vendor_getHookImpls");
  }
  public static void kn_plt_vendor_callbacks_kn_plt_vendor_getHookImpls_set(long jarg1, kn_plt_vendor_callbacks jarg2, long jarg3) {
    put(jarg1, "kn_plt_vendor_getHookImpls", jarg3);
  }
  public static long kn_plt_vendor_callbacks_kn_plt_vendor_getKapBtImpls_get(long jarg1, kn_plt_vendor_callbacks jarg2) {
    return num(jarg1, "kn_plt_vendor_getKapBtImpls");
  }
  public static void kn_plt_vendor_callbacks_kn_plt_vendor_getKapBtImpls_set(long jarg1, kn_plt_vendor_callbacks jarg2, long jarg3) {
    put(jarg1, "kn_plt_vendor_getKapBtImpls", jarg3);
  }
  public static long kn_plt_vendor_hook_funcs_getHttpClientImpl_get(long jarg1, kn_plt_vendor_hook_funcs jarg2) {
    return num(jarg1, "getHttpClientImpl");
  }
  public static void kn_plt_vendor_hook_funcs_getHttpClientImpl_set(long jarg1, kn_plt_vendor_hook_funcs jarg2, long jarg3) {
    put(jarg1, "getHttpClientImpl", jarg3);
  }
  public static long kn_vendor_alarm_interface_deinit_alarm_get(long jarg1, kn_vendor_alarm_interface jarg2) { return num(jarg1, "deinit_alarm"); }
  public static void kn_vendor_alarm_interface_deinit_alarm_set(long jarg1, kn_vendor_alarm_interface jarg2, long jarg3) {
    put(jarg1, "deinit_alarm", jarg3);
  }
  public static long kn_vendor_alarm_interface_init_alarm_get(long jarg1, kn_vendor_alarm_interface jarg2) { return num(jarg1, "init_alarm"); }
  public static void kn_vendor_alarm_interface_init_alarm_set(long jarg1, kn_vendor_alarm_interface jarg2, long jarg3) {
    put(jarg1, "init_alarm", jarg3);
  }
  public static long new_Callback() { return alloc(); }
  public static long new_KN_ABDG_Config_Info() { return alloc(); }
  public static long new_KN_CQIReqInfo() { return alloc(); }
  public static long new_KN_CQIResInfo() { return alloc(); }
  public static long new_KN_CQI_CONFIG_DISPLAY_INFO() { return alloc(); }
  public static long new_KN_CallAlertInfo() { return alloc(); }
  public static long new_KN_CallAlertInfo_u() { return alloc(); }
  public static long new_KN_CallAlert_GroupInfo() { return alloc(); }
  public static long new_KN_CallAlert_ParticipantInfo() { return alloc(); }
  public static long new_KN_CallDetail() { return alloc(); }
  public static long new_KN_CallHistCallParticipants() { return alloc(); }
  public static long new_KN_CallHistCallParticipants_u() { return alloc(); }
  public static long new_KN_CallPermissionInfo() { return alloc(); }
  public static long new_KN_CallSupplInfo() { return alloc(); }
  public static long new_KN_CampInfo() { return alloc(); }
  public static long new_KN_Channel_Group_Info() { return alloc(); }
  public static long new_KN_Channel_Group_Info_Array(int jarg1) { return alloc(); }
  public static long new_KN_ClientConfigInfo() { return alloc(); }
  public static long new_KN_Delivery_Report() { return alloc(); }
  public static long new_KN_DeviceStatusInfo() { return alloc(); }
  public static long new_KN_EmergencyConfigInfo() { return alloc(); }
  public static long new_KN_EmergencyDestinationNode() { return alloc(); }
  public static long new_KN_EmergencyDestinationNode_Array(int jarg1) { return alloc(); }
  public static long new_KN_EngineBuildInfo() { return alloc(); }
  public static long new_KN_ExtApplicationID() { return alloc(); }
  public static long new_KN_GenericArgStructure() { return alloc(); }
  public static long new_KN_GenericArgStructure_Array(int jarg1) { return alloc(); }
  public static long new_KN_GenericEventInfo() { return alloc(); }
  public static long new_KN_GenericString() { return alloc(); }
  public static long new_KN_GenericString_Array(int jarg1) { return alloc(); }
  public static long new_KN_GroupDataFromServer() { return alloc(); }
  public static long new_KN_GroupDeltaInfo() { return alloc(); }
  public static long new_KN_GroupInfo() { return alloc(); }
  public static long new_KN_GroupInfo_Array(int jarg1) { return alloc(); }
  public static long new_KN_IP_PREF_INFO() { return alloc(); }
  public static long new_KN_LOC_SUB_T() { return alloc(); }
  public static long new_KN_LocationInfo() { return alloc(); }
  public static long new_KN_MIAttachmentInfo() { return alloc(); }
  public static long new_KN_MIFileInfo() { return alloc(); }
  public static long new_KN_MIMessageSessionInfo() { return alloc(); }
  public static long new_KN_MIString() { return alloc(); }
  public static long new_KN_MISyncInput() { return alloc(); }
  public static long new_KN_MI_Config_Info() { return alloc(); }
  public static long new_KN_MSync_And_PTX_Config_Info() { return alloc(); }
  public static long new_KN_MapStatsParams() { return alloc(); }
  public static long new_KN_Map_Provider_Info() { return alloc(); }
  public static long new_KN_Map_Provider_Info_Ex() { return alloc(); }
  public static long new_KN_MemberIdentity() { return alloc(); }
  public static long new_KN_MemberIdentity_Array(int jarg1) { return alloc(); }
  public static long new_KN_MemberIdentity_Struct_Array(int jarg1) { return alloc(); }
  public static long new_KN_MemberInfo() { return alloc(); }
  public static long new_KN_MemberInfo_Array(int jarg1) { return alloc(); }
  public static long new_KN_ObjSearchInput() { return alloc(); }
  public static long new_KN_ObjSearchInput_Array(int jarg1) { return alloc(); }
  public static long new_KN_PDS_ConfigInfo() { return alloc(); }
  public static long new_KN_PDS_ResultInfo() { return alloc(); }
  public static long new_KN_PLT_ACCESS_TOK_INFO() { return alloc(); }
  public static long new_KN_PLT_IP_INFO() { return alloc(); }
  public static long new_KN_POC_GRP_DATA_T() { return alloc(); }
  public static long new_KN_POC_GRP_DATA_T_data() { return alloc(); }
  public static long new_KN_PTX_Config_Info() { return alloc(); }
  public static long new_KN_ParticipantInfo() { return alloc(); }
  public static long new_KN_SM_CONFIG_INFO() { return alloc(); }
  public static long new_KN_SettingInfo() { return alloc(); }
  public static long new_KN_SettingInfo_Array(int jarg1) { return alloc(); }
  public static long new_KN_StatusMessageIDs() { return alloc(); }
  public static long new_KN_StatusMessageInfo() { return alloc(); }
  public static long new_KN_StatusMessageText() { return alloc(); }
  public static long new_KN_StatusMessageValue() { return alloc(); }
  public static long new_KN_StatusMessageValue_Array(int jarg1) { return alloc(); }
  public static long new_KN_SubscriberConfigInfo() { return alloc(); }
  public static long new_KN_SubscriberInfo_Array(int jarg1) { return alloc(); }
  public static long new_KN_TGSC_Config_Info() { return alloc(); }
  public static long new_KN_TGSc_Group_Info() { return alloc(); }
  public static long new_KN_TGSc_Group_Info_Array(int jarg1) { return alloc(); }
  public static long new_KN_TGSc_List_Info() { return alloc(); }
  public static long new_KN_TGSc_List_Info_Array(int jarg1) { return alloc(); }
  public static long new_KN_TalkGroups_Config_Info() { return alloc(); }
  public static long new_KN_TokenInfo() { return alloc(); }
  public static long new_KN_UploadLogDetails() { return alloc(); }
  public static long new_KN_UserCheckConfigInfo() { return alloc(); }
  public static long new_KN_UserCheckInfo() { return alloc(); }
  public static long new_KN_UserProfile() { return alloc(); }
  public static long new_KN_UserProfileList() { return alloc(); }
  public static long new_KN_UserProfile_Array(int jarg1) { return alloc(); }
  public static long new_KN_VideoSource() { return alloc(); }
  public static long new_KN_VideoSourceList() { return alloc(); }
  public static long new_KN_VideoSource_Array(int jarg1) { return alloc(); }
  public static long new_UpgradeStatusInfo() { return alloc(); }
  public static long new_VendorCallback() { return alloc(); }
  public static long new_WindowHandle() { return alloc(); }
  public static long new__kn_plt_send_authcode_req_info() { return alloc(); }
  public static long new_cqiInfo() { return alloc(); }
  public static long new_cqiInfo_Array(int jarg1) { return alloc(); }
  public static long new_int_Array(int jarg1) { return alloc(); }
  public static long new_intp() { return alloc(); }
  public static long new_kap_bt_accessory_info() { return alloc(); }
  public static long new_kap_bt_call_setup_param_info() { return alloc(); }
  public static long new_kap_bt_change_ScanMode_param_info() { return alloc(); }
  public static long new_kap_bt_change_sel_TG_param_info() { return alloc(); }
  public static long new_kap_bt_ipa_param_info() { return alloc(); }
  public static long new_kap_bt_message_param_info() { return alloc(); }
  public static long new_kap_bt_mult_func_param_info() { return alloc(); }
  public static long new_kap_bt_osm_count_param_info() { return alloc(); }
  public static long new_kap_bt_osm_list_param_info() { return alloc(); }
  public static long new_kap_bt_osm_list_query_param_info() { return alloc(); }
  public static long new_kap_bt_osm_param_info() { return alloc(); }
  public static long new_kap_bt_osm_send_param_info() { return alloc(); }
  public static long new_kap_bt_param_info() { return alloc(); }
  public static long new_kap_bt_param_info_value() { return alloc(); }
  public static long new_kap_bt_selectedTG_param_info() { return alloc(); }
  public static long new_kn_plt_platform_interface() { return alloc(); }
  public static long new_kn_plt_user_credentials() { return alloc(); }
  public static long new_kn_plt_vendor_callbacks() { return alloc(); }
  public static long new_kn_plt_vendor_hook_funcs() { return alloc(); }
  public static long new_kn_vendor_alarm_interface() { return alloc(); }
  public static long new_unsigned_intp() { return alloc(); }
  public static long new_unsigned_shortp() { return alloc(); }
  public static void unsigned_intp_assign(long jarg1, unsigned_intp jarg2, long jarg3) { put(jarg1, "value", jarg3); }
  public static long unsigned_intp_cast(long jarg1, unsigned_intp jarg2) { return jarg1; }
  public static long unsigned_intp_frompointer(long jarg1) { return jarg1; }
  public static long unsigned_intp_value(long jarg1, unsigned_intp jarg2) { return num(jarg1, "value"); }
  public static void unsigned_shortp_assign(long jarg1, unsigned_shortp jarg2, int jarg3) { put(jarg1, "value", jarg3); }
  public static long unsigned_shortp_cast(long jarg1, unsigned_shortp jarg2) { return jarg1; }
  public static long unsigned_shortp_frompointer(long jarg1) { return jarg1; }
  public static int unsigned_shortp_value(long jarg1, unsigned_shortp jarg2) { return (int) num(jarg1, "value"); }
  public static short unsigned_shortp_valueconvert(long jarg1, long jarg2, unsigned_shortp jarg3) { return (short) jarg2; }
}
