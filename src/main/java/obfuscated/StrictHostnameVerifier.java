package obfuscated;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;
import javax.security.auth.x500.X500Principal;

/**
 * A HostnameVerifier that matches a host against the subject alternative
 * names or the common name of the peer certificate.
 */
public final class StrictHostnameVerifier implements HostnameVerifier {
  public static final StrictHostnameVerifier INSTANCE = new StrictHostnameVerifier();

  /**
   * These are X.509 subject alternative name type tags: 2 is dNSName and 7 is iPAddress.
   */
  private static final int ALT_DNS_NAME = 2;
  private static final int ALT_IPA_NAME = 7;

  /**
   * Returns only non-null names of the given type and skips malformed entries. A parsing failure
   * yields an empty list, which callers treat as having no such names.
   */
  public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
    List<String> result = new ArrayList<>();
    try {
      Collection<?> subjectAltNames = certificate.getSubjectAlternativeNames();
      if (subjectAltNames == null) {
        return Collections.emptyList();
      }
      for (Object subjectAltName : subjectAltNames) {
        List<?> entry = (List<?>) subjectAltName;
        if (entry == null || entry.size() < 2) {
          continue;
        }
        Integer altNameType = (Integer) entry.get(0);
        if (altNameType == null) {
          continue;
        }
        if (altNameType == type) {
          String altName = (String) entry.get(1);
          if (altName != null) {
            result.add(altName);
          }
        }
      }
      return result;
    } catch (CertificateParsingException e) {
      return Collections.emptyList();
    }
  }

  @Override
  public boolean verify(String host, SSLSession session) {
    try {
      Certificate[] certificates = session.getPeerCertificates();
      // The first certificate is the peer's own. If the peer is unverified, an SSLException is
      // thrown and verification returns false.
      X509Certificate x509Certificate = (X509Certificate) certificates[0];
      return verifyHostname(host, x509Certificate);
    } catch (SSLException e) {
      return false;
    }
  }

  public boolean verifyHostname(String host, X509Certificate certificate) {
    return NetUtil.isIpAddress(host)
        ? verifyIpAddresses(host, certificate)
        : verifyDnsNames(host, certificate);
  }

  /**
   * Returns true iff {@code domainName} matches {@code domainPattern} (a
   * pattern that may contain a leading wildcard label).
   */
  public final boolean matchesDomainPattern(String domainName, String domainPattern) {
    if (domainName == null
        || domainName.length() == 0
        || domainName.startsWith(".")
        || domainName.endsWith("..")) {
      return false; // also rejects domainName.equals("..")
    }
    if (domainPattern == null
        || domainPattern.length() == 0
        || domainPattern.startsWith(".")
        || domainPattern.endsWith("..")) {
      return false;
    }

    // ensure domainName and domainPattern end with '.' and treat them like a FQDN.
    if (!domainName.endsWith(".")) {
      domainName += '.';
    }
    if (!domainPattern.endsWith(".")) {
      domainPattern += '.';
    }
    // Only the pattern is lowercased here, so domainName must already be lowercase, as
    // verifyDnsNames ensures.
    domainPattern = domainPattern.toLowerCase(Locale.US);

    // check for basic pattern equality
    if (!domainPattern.contains("*")) {
      return domainName.equals(domainPattern);
    }

    // only a single leading "*." wildcard is supported
    if (!domainPattern.startsWith("*.") || domainPattern.indexOf('*', 1) != -1) {
      return false; // unsupported wildcard pattern
    }

    // check for domainName length; too short can't possibly match
    if (domainName.length() < domainPattern.length()) {
      return false;
    }

    // reject a bare "*." pattern
    if ("*.".equals(domainPattern)) {
      return false;
    }

    // remove the wildcard
    domainPattern = domainPattern.substring(1); // leaves leading '.'
    if (!domainName.endsWith(domainPattern)) {
      return false;
    }

    // ensure there's no other '.' between wildcard and end
    int index = domainName.length() - domainPattern.length();  // find index right after wildcard
    if (index > 0) {
      int dotIndex = domainName.lastIndexOf('.', index - 1);
      if (dotIndex != -1) { // there's a dot before index, so reject
        return false;
      }
    }

    return true;
  }

  public final boolean verifyDnsNames(String host, X509Certificate certificate) {
    boolean hasDns = false;
    host = host.toLowerCase(Locale.US);
    // hasDns is set only after a failed match. The common name is consulted only when the
    // certificate has no DNS names at all.
    for (String cn : getSubjectAltNames(certificate, ALT_DNS_NAME)) {
      if (matchesDomainPattern(host, cn)) {
        return true;
      }
      hasDns = true;
    }
    if (!hasDns) {
      // no DNS alt names present: fall back to the subject's common name
      X500Principal subjectX500Principal = certificate.getSubjectX500Principal();
      DnParser parser = new DnParser(subjectX500Principal);
      String cn = parser.findAttribute("cn");
      if (cn != null) {
        return matchesDomainPattern(host, cn);
      }
    }

    return false;
  }

  public final boolean verifyIpAddresses(String ipAddress, X509Certificate certificate) {
    List<String> altNames = getSubjectAltNames(certificate, ALT_IPA_NAME);
    for (int i = 0, size = altNames.size(); i < size; i++) {
      // Addresses are compared as text, so different spellings of the same address do not match.
      if (ipAddress.equalsIgnoreCase(altNames.get(i))) {
        return true;
      }
    }
    return false;
  }
}
