package obfuscated;

/**
 * A configuration item that getConfigInfo reads from the engine as one int.
 */
public enum ConfigInfoType {
	ENUM_HOOK_SIGNALING_CONFIG_INFO,
	ENUM_DISPATCH_SW_UPGRADE_INFO,
	ENUM_NETWORK_DOWN_WAIT_TIMER_INFO,
	ENUM_IPA_ALERT_TIMER_CONFIG_INFO,
	ENUM_UFMI_STATUS
}
