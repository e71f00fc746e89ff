/*
 * Holds one public static, non-final string field whose value is POC_ACCOUNT.
 */
package obfuscated;

public class AccountConstants
{
	public static String pocAccount = "POC_ACCOUNT";
}
