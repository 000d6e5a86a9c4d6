/*
 * Asks the QAS service which data sets it holds and reports them as ISO country codes.
 * handleService builds a QAGetData, calls doGetData on the service port, passes the reply to
 * checkForExceptions, and then adapts it. Failures while getting the port or making the call are
 * wrapped in an AvsException with the request and then translated. Each data set ID is converted
 * from a UN to an ISO country code. Conversions that fail with AvsConfigurationException are
 * logged and skipped, so the list can be shorter than the data set list, or empty.
 */
package oracle.retail.avs.qas.soap.impl.search;

import com.peltetia.ondemand_2011_03.QAData;
import com.peltetia.ondemand_2011_03.QADataSet;
import com.peltetia.ondemand_2011_03.QAGetData;
import com.peltetia.ondemand_2011_03.QAPortType;

import dtv.servicex.ServiceType;
import dtv.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import oracle.retail.avs.qas.soap.AbstractQASServiceHandler;
import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.ILicencedCountriesResponse;
import oracle.retail.xstore.avs.impl.exceptions.AvsConfigurationException;
import oracle.retail.xstore.avs.impl.exceptions.AvsException;
import oracle.retail.xstore.avs.impl.response.LicencedCountriesResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class QASGetLicensedCountriesServiceHandler
    extends AbstractQASServiceHandler<IAddressVerificationRequest, ILicencedCountriesResponse> {

    private static final Logger _logger = LogManager.getLogger(QASGetLicensedCountriesServiceHandler.class);

    @Override
    public ILicencedCountriesResponse handleService(IAddressVerificationRequest argServiceRequest,
        ServiceType<IAddressVerificationRequest, ILicencedCountriesResponse> argServiceType) {
        QAGetData adaptedRequest = adaptRequest(argServiceRequest);
        Object response;
        try {
            QAPortType servicePort = getServicePort();
            response = servicePort.doGetData(adaptedRequest);
        } catch (Exception ex) {
            throw translateException(new AvsException(ex, adaptedRequest));
        }
        checkForExceptions(response);
        return adaptResponse(response);
    }

    /**
     * Build the request object to send to the web service, from the standard "generic" request object.
     * @param argAddressRequest  The generic avs request object received through this service.
     * @return                   The QAS data request.
     */
    protected QAGetData adaptRequest(IAddressVerificationRequest argAddressRequest) {
        // Nothing from the generic request is used, so every call sends the same request carrying
        // only the localisation.
        QAGetData searchRequest = new QAGetData();
        searchRequest.setLocalisation("");
        _logger.debug(() -> "Adapted from: " + argAddressRequest
            + StringUtils.NEW_LINE
            + " to: "
            + searchRequest);
        return searchRequest;
    }

    /**
     * Convert the licensed data sets into ISO country codes, skipping countries that are not configured.
     * @param argResponse  The native QAS soap response object.
     * @return             The licensed countries response.
     */
    protected ILicencedCountriesResponse adaptResponse(Object argResponse) {
        QAData result = (QAData) argResponse;
        ILicencedCountriesResponse response = new LicencedCountriesResponse();
        List<String> countries = new ArrayList<String>();
        // Countries keep the order of the data sets. A duplicate ID gives a duplicate code.
        for (QADataSet dataSet : result.getDataSet()) {
            try {
                // Only AvsConfigurationException is caught here, so any other failure in the
                // conversion ends the whole call. For example, three data sets with one
                // unconfigured ID give a list of two codes and one warning.
                countries.add(convertUNtoISOCountryCode(dataSet.getID()));
            } catch (AvsConfigurationException ace) {
                _logger.warn("Country [" + dataSet.getID() + "] is licenced but not configured for use.");
            }
        }
        response.setLicencedCountries(countries);
        _logger.debug(() -> "Adapted from: " + result
            + StringUtils.NEW_LINE
            + " to: "
            + response);
        return response;
    }

}
