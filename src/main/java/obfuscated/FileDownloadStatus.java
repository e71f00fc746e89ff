package obfuscated;

/**
 * The download state of a message inbox attachment.
 */
public enum FileDownloadStatus {
	MI_SERV_FDS_FILE_DOWNLOAD_INVALID,
	MI_SERV_FDS_FILE_DOWNLOAD_INPROGRESS,
	MI_SERV_FDS_FILE_DOWNLOAD_SUCCESS,
	MI_SERV_FDS_FILE_DOWNLOAD_FAILED,
	MI_SERV_FDS_FILE_NOT_DOWNLOAD
}
