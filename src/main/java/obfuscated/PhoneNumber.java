package obfuscated;

/** A phone number of a phone-book {@link Contact}, with separators stripped. */
public class PhoneNumber {

    public String number;

    public void setNumber(String number) {
        this.number = number;
    }
}
