/*
 * Sets a response code and message on the response data according to the type of the raw QAS
 * result. Picklists, whether direct or inside a QASearchResult, are checked by
 * validateResponseFromPicklist. A failed QASearchOk becomes ADDRESS_VERIFICATION_NOT_AVAILABLE
 * with the service's error message. A QASearchResult address at verify level NONE becomes
 * NO_MATCHES. An exception raised by the call is handled by the superclass, and any other result
 * passes through untouched.
 */
package oracle.retail.avs.qas.soap;

import com.peltetia.ondemand_2011_03.Picklist;
import com.peltetia.ondemand_2011_03.QAPicklistType;
import com.peltetia.ondemand_2011_03.QASearchOk;
import com.peltetia.ondemand_2011_03.QASearchResult;
import com.peltetia.ondemand_2011_03.VerifyLevelType;

import dtv.servicex.impl.resp.ExceptionResponseAdapter;
import dtv.servicex.resp.IServiceResponseData;

import java.math.BigInteger;

public class AddressVerificationServiceResponseAdapter extends ExceptionResponseAdapter {

    @Override
    public IServiceResponseData adaptResponse(IServiceResponseData argResponseData) {
        IServiceResponseData responseData = argResponseData;

        if (responseData.getRawResponse() instanceof Picklist) {
            Picklist result = (Picklist)responseData.getRawResponse();
            responseData = validateResponseFromPicklist(responseData, result.getQAPicklist());
        } else if (responseData.getRawResponse() instanceof QASearchOk) {
            QASearchOk result = (QASearchOk)responseData.getRawResponse();
            // check isOK flag
            if (!result.isIsOk()) {
                responseData.setResponseCode("ADDRESS_VERIFICATION_NOT_AVAILABLE");
                responseData.setResponseMessage(result.getErrorMessage());
            }
        } else if (responseData.getRawResponse() instanceof QASearchResult) {
            QASearchResult result = (QASearchResult)responseData.getRawResponse();
            if (result.getQAPicklist() != null) {
                responseData = validateResponseFromPicklist(responseData, result.getQAPicklist());
            } else if (result.getQAAddress() != null) {
                // An address verified at any level other than NONE keeps the response code it
                // already had.
                if (result.getVerifyLevel() != null && result.getVerifyLevel().equals(VerifyLevelType.NONE)) {
                    responseData.setResponseCode("NO_MATCHES");
                    responseData.setResponseMessage("Search criteria generated no matches.");
                }
            }
        } else if (responseData.getRawResponse() instanceof Exception) {
            // the call to the web service itself has thrown an exception
            responseData = super.adaptResponse(responseData);
        }

        return responseData;
    }

    protected IServiceResponseData validateResponseFromPicklist(IServiceResponseData responseData, QAPicklistType pickList) {
        // Too-many-matches is tested first. The entry-0 check runs only when the total is
        // non-zero, so a first entry is expected at that point. For example, a picklist with total
        // 1 whose first entry has an empty partial address and a warning flag yields NO_MATCHES.
        if (pickList.getMaxMatches()) {
            responseData.setResponseCode("TOO_MANY_MATCHES");
            responseData.setResponseMessage("Search criteria generated too many possible matches.");
        } else if (pickList.getTotal().equals(BigInteger.ZERO)) {
            responseData.setResponseCode("NO_MATCHES");
            responseData.setResponseMessage("Search criteria generated no matches.");
        }
        // a first entry with an empty partial address and a warning is not a valid verified result
        else if (pickList.getPicklistEntry().get(0).getPartialAddress().equals("")
                && pickList.getPicklistEntry().get(0).getWarnInformation()) {
            responseData.setResponseCode("NO_MATCHES");
            responseData.setResponseMessage("Search criteria generated no matches.");
        }

        return responseData;
    }

}
