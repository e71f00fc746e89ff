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
}
