package com.zalvidor.waveoncloudEMEA;

import androidx.core.content.FileProvider;

/**
 * The second FileProvider authority (".fileprovider1": captured pictures and videos, attachments, log archives).
 * androidx.core's FileProvider takes its paths from one authority per declared provider, so the second authority
 * is declared on this class of its own.
 */
public class AttachmentFileProvider extends FileProvider {
}
