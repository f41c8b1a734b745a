/*
 * Holds the verification rule entity number and the "period" key also declared in FAFUIConstants.
 */
package kd.macc.iba.faf.constant;

public class FAFVerificationRuleConstans {

    public static final String PA_VERIFICATION_RULE = "pa_verificationrule";

    public static final String PERIOD = "period";
}
