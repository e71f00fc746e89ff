package obfuscated;

/**
 * The Sync Gateway addresses that the engine's PTX configuration names: the root address and
 * the ones to use over cellular and over Wi-Fi. getPtxConfigInfoData stores them here each time
 * the configuration is read.
 */
public class SgwUriManager {
	private static SgwUriManager instance;
	private String rootUri;
	private String cellUri;
	private String wifiUri;
	private String ptxDatabaseName;

	public static synchronized SgwUriManager getInstance() {
		if (instance == null) {
			instance = new SgwUriManager();
		}
		return instance;
	}

	public void setRootUri(String uri) {
		rootUri = uri;
	}

	public void setCellUri(String uri) {
		cellUri = uri;
	}

	public void setWifiUri(String uri) {
		wifiUri = uri;
	}

	/** The PTX bucket the engine's configuration names; the local PTX database has the same name. */
	public void setPtxDatabaseName(String name) {
		ptxDatabaseName = name;
	}

	public String getPtxDatabaseName() {
		return ptxDatabaseName;
	}

	/** Sync Gateway address of the PTX bucket: the root address followed by the bucket name. */
	public String getPtxSyncUrl() {
		return (rootUri.endsWith("/") ? rootUri : rootUri + "/") + ptxDatabaseName;
	}

	/**
	 * Sync Gateway address of the PTT (location) database. The configuration names no PTT bucket,
	 * so the root address is used.
	 */
	public String getPttSyncUrl() {
		return rootUri;
	}
}
