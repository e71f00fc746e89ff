package obfuscated;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import java.math.BigInteger;
import java.net.DatagramSocket;
import java.net.Inet4Address;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.util.Enumeration;

/**
 * One shared instance serves every caller and holds no per-call state, so each lookup reads the
 * network afresh.
 */
public class ClientIpAddressHandler {

    /**
     * Set lazily by getInstance; being public, it can also be assigned directly, which would
     * bypass that lazy creation.
     */
    public static ClientIpAddressHandler instance;

    /**
     * Reads a big-endian int starting at the given offset, or -1 if fewer than 4 bytes remain.
     */
    public final int bytesToInt(byte[] bytes , int offset) {
        int num = -1;
        if ((bytes != null) && (bytes.length - offset >= 4)) {
            // The first byte is the most significant, so {0xC0, 0xA8, 0x01, 0x04} at offset 0
            // gives 0xC0A80104, which as a signed int is -1062731516.
            num = ((bytes[offset] & 0xFF) << 24)
                    + ((bytes[(offset + 1)] & 0xFF) << 16)
                    + ((bytes[(offset + 2)] & 0xFF) << 8)
                    + (bytes[(offset + 3)] & 0xFF);
        }
        return num;
    }

    /**
     * Synchronized, so two threads calling this for the first time cannot each create their own
     * instance.
     */
    public static synchronized ClientIpAddressHandler getInstance() {
        if (instance == null) {
            instance = new ClientIpAddressHandler();
        }
        return instance;
    }

    /**
     * EUI-64 interface ids carry 0xFF 0xFE in bytes 11 and 12; addresses starting with 0xFD are skipped.
     */
    public final boolean isMacDerivedIpv6(InetAddress paramInetAddress) {
        byte[] bytes;
        Inet6Address inet6Address;
        if (paramInetAddress == null) {
            return false;
        }
        inet6Address = (Inet6Address) paramInetAddress;
        bytes = inet6Address.getAddress();
        if (((byte) 0xFF == bytes[11]) && ((byte) 0xFE == bytes[12])) {
            if ((byte) 0xFD == bytes[0]) {
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "-------- fd Address ignored----");
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Returns true when the 4 bytes, read big-endian, equal the Wi-Fi connection's int address or
     * its byte-reversed form, so the match holds in either byte order. Any failure, such as a
     * missing context or WifiManager, is logged and gives false.
     */
    public final boolean isWifiIp(byte[] bytes) {
        try {
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "--------- isWifiIp called ---------");
            Context context = ActivityHolder.getInstance().getContext();
            WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            int i = wifiInfo.getIpAddress();
            // Example: if the connection int is 0x0401A8C0, reversing gives 0xC0A80104, which
            // equals bytesToInt of 192.168.1.4.
            int j = Integer.reverseBytes(i);
            int k = bytesToInt(bytes, 0);
            if ((k == i) || (k == j)) {
                return true;
            }
        } catch (Exception e) {
            AppLog.logException("com.fenmezo.platform.ClientIPAddressHandler", e);
        }
        return false;
    }

    /***
     * Purpose-To get the V4 and V6 IP addresses using open Socket
     *
     */
    public String[] getCellularIpAddresses() {
        String ipV4Address = null;
        String ipV6Address = null;
        String[] address = new String[2];
        // Only logs an address; it does not change the result.
        showImsIpAddress();
        DatagramSocket socketv4 = null;
        DatagramSocket socketv6 = null;
        int sdk_Version = Build.VERSION.SDK_INT;
        try {
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------------ getCellularIpAddresses -----------");
            try {
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "---------------- Create socket to fetch IPV6 address ---------");
                socketv6 = new DatagramSocket();
                // Binds only when a dedicated network exists and the SDK level is above 22;
                // otherwise the socket uses the default route.
                if ((null != ActivityHolder.getInstance().getDedicatedNetwork()) && (sdk_Version > 22)) {
                    AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "bindSocket-socketv6 with dedicated Network instance");
                    ActivityHolder.getInstance().getDedicatedNetwork().bindSocket(socketv6);
                } else {
                    AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "dedicated Network instance is NULL. So no bindSocket-socketv6");
                }
                // Connecting a UDP socket sends nothing; it only selects the local address of the route.
                String ipV6Addr = "1::1";
                socketv6.connect(new InetSocketAddress(ipV6Addr, 7321));
                InetAddress ipV6_Address = socketv6.getLocalAddress();
                // A loopback or link-local IPv6 result is dropped, so slot 1 stays null.
                if ((ipV6_Address != null) && (isValidIp(ipV6_Address) == false)) {
                    ipV6_Address = null;
                    address[1] = null;
                }
                if (ipV6_Address != null) {
                    ipV6Address = ipV6_Address.toString();
                }
                // strip the leading '/' of InetAddress.toString()
                if ((ipV6Address != null) && (ipV6Address.length() > 0)) {
                    address[1] = ipV6Address.substring(1);
                }
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "----------------V6 IP ---------" + ipV6Address);
                socketv6.close();
                // Nulling the field here stops the finally block from closing this socket again;
                // if an exception leaves it non-null, the finally block closes it.
                socketv6 = null;
            } catch (Exception pe) {
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler",
                        "---------------- Exception while creating socket for IPV6 address ---------" + pe.getMessage());
            }
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "--------- fetching IPV4 Address");
            // Created outside the inner try, so a failure from here onward goes to the outer
            // catch, and slot 0 is left null.
            socketv4 = new DatagramSocket();
            if ((null != ActivityHolder.getInstance().getDedicatedNetwork()) && (sdk_Version > 22)) {
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "bindSocket-socketv4 with dedicated Network instance");
                ActivityHolder.getInstance().getDedicatedNetwork().bindSocket(socketv4);
            } else {
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "dedicated Network instance is NULL. So no bindSocket-socketv4");
            }
            String hostName = "1.1.1.1";
            socketv4.connect(new InetSocketAddress(hostName, 7123));
            InetAddress ipV4_Address = socketv4.getLocalAddress();
            if (ipV4_Address != null) {
                boolean validIP = isValidIp(ipV4_Address);
                // An invalid IPv4 address, such as loopback, ends the method early with slot 0
                // still null, but any IPv6 address already stored in slot 1 is kept.
                if (validIP == false) {
                    if (socketv4 != null) {
                        socketv4.close();
                        socketv4 = null;
                    }
                    if (socketv6 != null) {
                        socketv6.close();
                        socketv6 = null;
                    }
                    return address;
                }
            }
            if (ipV4_Address != null) {
                ipV4Address = ipV4_Address.toString();
            }
            // strip the leading '/' of InetAddress.toString()
            if ((ipV4Address != null) && (ipV4Address.length() > 0)) {
                ipV4Address = ipV4Address.substring(1);
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "IPV4 address =" + ipV4Address);
                // The flag is set to "0" on both the valid and the invalid path.
                AppSettings.getInstance().setIpFilterFlag("0");
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler",
                        "---isValidIPRangeFilterEnabled macro is disabled--ipV4Address :" + ipV4Address);
                address[0] = ipV4Address;
            } else {
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "IPV4 address Not Valid");
                AppSettings.getInstance().setIpFilterFlag("0");
            }
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "----------------V4 IP ---------" + ipV4_Address);
            socketv4.close();
        } catch (Exception e) {
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler",
                    "---------------- getCellularIpAddresses bad case,socket or other exception ---------" + e.getMessage());
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler",
                    "---------------- getCellularIpAddresses Take action on V4 LTE support ---------" + e.getMessage());
        } finally {
            if (socketv4 != null) {
                socketv4.close();
                socketv4 = null;
            }
            if (socketv6 != null) {
                socketv6.close();
                socketv6 = null;
            }
        }
        return address;
    }

    /***
     * Purpose-To format both the v6 and V4 address together with the cell bearer type.
     *
     */
    public String getFormattedInetIpAddress() {
        String returnString = null;
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "---------------Entering getFormattedINETIpAddress-------------");
        String[] vAddress = getCellularIpAddresses();
        // v4 & v6 are assigned
        if ((vAddress[0] != null) && (vAddress[1] != null)) {
            vAddress[0] = new StringBuilder("29").append(";").append(vAddress[0]).append(";").toString();
            vAddress[1] = new StringBuilder("29").append(";").append(vAddress[1]).append(";").toString();
        }
        // only v6 is assigned & v4 is null
        else if ((vAddress[0] == null) && (vAddress[1] != null)) {
            vAddress[0] = new StringBuilder("29").append(";0.0.0.0;").toString();
            vAddress[1] = new StringBuilder("29").append(";").append(vAddress[1]).append(";").toString();
        }
        // only v4 is assigned & v6 is null
        else if ((vAddress[1] == null) && (vAddress[0] != null)) {
            vAddress[0] = new StringBuilder("29").append(";").append(vAddress[0]).append(";").toString();
            vAddress[1] = new StringBuilder("29").append(";0.0.0.0;").toString();
        }
        // both are null
        else if ((vAddress[0] == null) && (vAddress[1] == null)) {
            vAddress[0] = new StringBuilder("28").append(";0.0.0.0;").toString();
            vAddress[1] = vAddress[0];
        }
        returnString = new StringBuilder(String.valueOf(vAddress[0])).append(";").append(vAddress[1]).toString();
        // The bearer code comes from getCellBearerType applied to the network type that
        // ActivityHolder holds.
        returnString = new StringBuilder(String.valueOf(returnString)).append(";").append(getCellBearerType(ActivityHolder.getInstance().getNetworkType())).toString();
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "---------------retValue:" + returnString + " -------------");
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "---------------Exiting getFormattedINETIpAddress-------------");
        return returnString;
    }

    /**
     * Checks whether the IP address is usable: IPv4 loopback and IPv6 loopback or link-local
     * addresses are rejected.
     */
    public boolean isValidIp(InetAddress ip) {
        try {
            boolean isIP4Address = false;
            boolean isIP6Address = false;
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------ isValidIp  ------");
            isIP4Address = (ip instanceof Inet4Address);
            isIP6Address = (ip instanceof Inet6Address);
            boolean isMacDerivedIp = false;
            if (isIP6Address == true) {
                // Guarded by the IPv6 check, because isMacDerivedIpv6 casts its argument to
                // Inet6Address.
                isMacDerivedIp = isMacDerivedIpv6(ip);
            }
            boolean isLoop = ip.isLoopbackAddress();
            boolean isLinkLocalAddr = ip.isLinkLocalAddress();
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler",
                    "----------isIP4Address---------" + isIP4Address + "---isIP6Address--" + isIP6Address + "--isLoop --" + isLoop + "---LinkLocal?" + isLinkLocalAddr + "---isMacderived --" + isMacDerivedIp + "---IP is ---" + ip.toString());
            if ((isIP4Address == true) && (isLoop == true)) {
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------isIP4Address isLoopbackAddress() ------");
                return false;
            } else if ((isIP6Address == true) && ((isLoop == true) || (isLinkLocalAddr == true))) {
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------isIP6Address isLoopbackAddress()/isLinkLocalAddress/MAC derived WIFI ------");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /***
     * call the v6 & v4 IP addresses of the WIFI network with the type of IP
     * address
     *
     */
    public String getFormattedWifiIpAddress() {
        String returnString = null;
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------------ getFormattedWifiIpAddress ------------- ");
        String[] vAddress = getWifiIpAddress();
        // Dual stack: the Wi-Fi network gave both an IPv4 and an IPv6 address.
        boolean dualStack = vAddress[0] != null && !vAddress[0].equals("") && vAddress[1] != null && !vAddress[1].equals("");
        // The prefix depends on dual stack, and the Wi-Fi suffix is appended after the
        // second ';'.
        if ((vAddress[0] != null) && (!vAddress[0].equals(""))) {
            if (!dualStack) {
                vAddress[0] = new StringBuilder("34").append(";").append(vAddress[0]).append(";").append(ActivityHolder.getInstance().getWifiAddressSuffix()).toString();
            } else {
                vAddress[0] = new StringBuilder("29").append(";").append(vAddress[0]).append(";").append(ActivityHolder.getInstance().getWifiAddressSuffix()).toString();
            }
        } else {
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler",
                    "------- getFormattedWifiIpAddress IPV4 is Null Formatting will be done in later part");
        }
        if ((vAddress[1] != null) && (!vAddress[1].equals(""))) {
            if (!dualStack) {
                vAddress[1] = new StringBuilder("34").append(";").append(vAddress[1]).append(";").append(ActivityHolder.getInstance().getWifiAddressSuffix()).toString();
            } else {
                vAddress[1] = new StringBuilder("29").append(";").append(vAddress[1]).append(";").append(ActivityHolder.getInstance().getWifiAddressSuffix()).toString();
            }
        } else {
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler",
                    "------- getFormattedWifiIpAddress IPV6 is Null Formatting will be done in later part");
        }
        // only v6 is assigned & v4 is null
        if ((vAddress[0] == null) && (vAddress[1] != null)) {
            vAddress[0] = new StringBuilder("34").append(";0.0.0.0;").append(ActivityHolder.getInstance().getWifiAddressSuffix()).toString();
        }
        // only v4 is assigned & v6 is null
        else if ((vAddress[1] == null) && (vAddress[0] != null)) {
            vAddress[1] = new StringBuilder("34").append(";0.0.0.0;").append(ActivityHolder.getInstance().getWifiAddressSuffix()).toString();
        }
        // both are null
        else if ((vAddress[0] == null) && (vAddress[1] == null)) {
            vAddress[0] = new StringBuilder("35").append(";0.0.0.0;").append(ActivityHolder.getInstance().getWifiAddressSuffix()).toString();
            vAddress[1] = vAddress[0];
        }
        returnString = new StringBuilder(String.valueOf(vAddress[0])).append(";").append(vAddress[1]).toString();
        // The final code is 7 for dual stack and 2 otherwise.
        if (dualStack) {
            returnString = new StringBuilder(String.valueOf(returnString)).append(";").append(7).toString();
        } else {
            returnString = new StringBuilder(String.valueOf(returnString)).append(";").append(2).toString();
        }
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "---------------getFormattedWifiIpAddress:" + returnString);
        return returnString;
    }

    /**
     * Maps a network type code to a bearer code. 0 gives 8; 1 and 7 give 3; 2 gives 4; 3 gives 5;
     * 5, 6, 8, 9, 10, 12, 14 and 15 give 6; 13 and 19 give 7. Any other value, such as 4, 11 or
     * 16, falls to the default of 5.
     */
    public static synchronized int getCellBearerType(int Datatype) {
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "----- getCELL_BEARER_TYPE() >> type = " + Datatype);
        int type;
        switch (Datatype) {
            case 0:
                type = 8;
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "----- getCELL_BEARER_TYPE() >> Invalid bearer type = " + type);
                break;
            case 1:
            case 7:
                type = 3;
                break;
            case 2:
                type = 4;
                break;
            case 3:
                type = 5;
                break;
            case 5:
            case 6:
            case 8:
            case 9:
            case 10:
            case 12:
            case 14:
            case 15:
                type = 6;
                break;
            case 13:
            case 19:
                type = 7;
                break;
            default:
                type = 5;
                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "----- getCELL_BEARER_TYPE() >> Final = " + type);
                break;

        }
        return type;
    }

    /**
     * Returns the WIFI IPv4 address reported by WifiManager.
     *
     * @return IPAddress if any failures it will return null.
     */
    public final String getWifiIp() {
        String wifIp = null;
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "-------------- getWifiIP called ------------- ");
        Context context = ActivityHolder.getInstance().getContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        int ipAddress = wifiInfo.getIpAddress();
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "---getWifiIP()-----int version of IP Address from WifiManager :" + ipAddress);
        // Reversing the bytes puts the first octet in the high byte. Example: 0x0401A8C0 becomes
        // 0xC0A80104, and BigInteger gives the 4 bytes C0 A8 01 04, which read as 192.168.1.4.
        byte[] ipAddressArr = BigInteger.valueOf(Integer.reverseBytes(ipAddress)).toByteArray();
        try {
            // getByAddress accepts only 4- or 16-byte arrays; any other length from toByteArray
            // throws UnknownHostException, and the method then returns null.
            InetAddress inetAddress = InetAddress.getByAddress(ipAddressArr);
            String wifiIP = inetAddress.getHostAddress();
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "---getWifiIP()-----String version of Wifi IP is :" + wifiIP);
            wifIp = wifiIP;
        } catch (UnknownHostException e) {
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "---getWifiIP()-----Unable to get host address.");
            wifIp = null;
        }
        return wifIp;
    }

    /***
     * To get the WIFI address ---This will return the V6 and V4 address of the
     * WIFI address
     */
    public String[] getWifiIpAddress() {
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------------ getWifiIpAddress ------------- ");
        return getWifiIpAddressViaNetworkInterface();
    }

    /***
     * To get the WIFI address through the network interfaces
     */
    public String[] getWifiIpAddressViaNetworkInterface() {
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------------ getWifiIpAddressViaNwkIntrfc ------------- ");
        String[] address = new String[2];
        try {
            // Read once before the loops; when it is off, slot 1 is never filled.
            boolean wifiIpv6Enabled = AppSettings.getInstance().isWifiIpv6Enabled();
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    boolean isIP4Address = (inetAddress instanceof Inet4Address);
                    boolean isIP6Address = (inetAddress instanceof Inet6Address);
                    AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler",
                            "----------isIP4Address---------" + isIP4Address + "---isIP6Address--" + isIP6Address + "--isLoop --" + inetAddress.isLoopbackAddress() + "---LinkLocal?" + inetAddress.isLinkLocalAddress() + "---NI getName()" + intf.getName());
                    if ((inetAddress.isLoopbackAddress() == false) && (isIP4Address == true)) {
                        byte[] byteAddress = inetAddress.getAddress();
                        String streamBite = new String(byteAddress);
                        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "-------- inetAddress ---" + streamBite);
                        // On a one-touch device, the slot takes the WifiManager address rather
                        // than this interface's address, and it is re-read for every non-loopback
                        // IPv4 address seen.
                        if (ActivityHolder.getInstance().isWifiConnected() && DeviceInfo.isOneTouchDevice()) {
                            String wifiIP = getWifiIp();
                            address[0] = wifiIP;
                        } else if (ActivityHolder.getInstance().isWifiConnected()) {
                            // Otherwise, this address is kept only if it matches the Wi-Fi
                            // connection's address.
                            if (isWifiIp(inetAddress.getAddress())) {
                                String wifiIP = inetAddress.getHostAddress();
                                AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "-------- Got WIFI IP ---" + wifiIP);
                                address[0] = wifiIP;
                            }
                        }
                    } else if ((inetAddress.isLoopbackAddress() == false) && (inetAddress.isLinkLocalAddress() == false) && (isIP6Address == true)) {
                        if (wifiIpv6Enabled) {
                            byte[] byteAddress = inetAddress.getAddress();
                            String streamBite = new String(byteAddress);
                            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "-------- inetAddress ---" + streamBite);
                            // Requires Wi-Fi to be connected, the EUI-64 form and a prefix other
                            // than 0xFD; the interface name must then contain "wlan".
                            if (ActivityHolder.getInstance().isWifiConnected() && isMacDerivedIpv6(inetAddress)) {
                                if (intf.getName().contains("wlan")) {
                                    String wifiIp = inetAddress.getHostAddress();
                                    String wifiIpv6 = wifiIp;
                                    // drop the "%scope" suffix
                                    int indexIpv6Percentage = wifiIp.indexOf("%");
                                    AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "--------inetAddress.getHostAddress()---" + wifiIpv6);
                                    // Index 0 is not possible for a real address, so only a "%"
                                    // after some text is cut. Example: "2001:db8::1%wlan0" becomes
                                    // "2001:db8::1".
                                    if (indexIpv6Percentage > 0) {
                                        wifiIpv6 = wifiIp.substring(0, indexIpv6Percentage);
                                    }
                                    AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "-------- Got WIFI IP ---" + wifiIpv6);
                                    address[1] = wifiIpv6;
                                }
                            }
                        }
                    } else {
                        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "-------- Got LoopbackAddress / isLinkLocalAddress ---");
                    }
                }
            }
        } catch (Exception ex) {
            AppLog.error("com.fenmezo.platform.ClientIPAddressHandler", ex.toString());
        }
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------getWifiIpAddressViaNwkIntrfc address[0] = " + address[0]);
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "------getWifiIpAddressViaNwkIntrfc address[1] = " + address[1]);
        return address;
    }

    /***
     * Gets the IMS IP address and logs it.
     *
     */
    public void showImsIpAddress() {
        AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "----------------getIMSIpAddress() Entry---------");
        String[] address = new String[2];
        if (1 == AppSettings.getInstance().getConnectionMode()) {
            if (null != ActivityHolder.getInstance().getContext()) {
                address[0] = null;
                address[1] = AudioManagerHelper.getInstance().getIpAddress();
            }
            AppLog.debug("com.fenmezo.platform.ClientIPAddressHandler", "----------------getIMSIpAddress() EXIT---------" + address[1]);
        }
    }
}
