/*
 * Serves address verification by delegating each request to a handler that an injected factory
 * picks by one of two ServiceType keys. getAddress uses GET_ADDRESS and searchForAddress uses
 * SEARCH_ADDRESS; apart from the key, both methods take the same steps. A ServiceException from
 * the factory or handler is logged at DEBUG and rethrown as the same instance. Any other Exception
 * is logged as an error and wrapped in a new ServiceException, so only ServiceException escapes
 * for Exception subclasses.
 */
package oracle.retail.avs.qas.address.impl;

import dtv.service.ServiceException;
import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import javax.inject.Inject;

import oracle.retail.xstore.avs.IAddressVerificationRequest;
import oracle.retail.xstore.avs.IAddressVerificationResponse;
import oracle.retail.xstore.avs.IAddressVerificationServices;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AddressVerificationServicesImpl
    implements IAddressVerificationServices
{
    private static final Logger _logger = LogManager.getLogger(AddressVerificationServicesImpl.class);

    /**
     * The same key goes both to the factory, to choose the handler, and to handleService, so the
     * handler knows which operation it serves.
     */
    public static final ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> SEARCH_ADDRESS =
        new ServiceType<IAddressVerificationRequest, IAddressVerificationResponse>("SEARCH_ADDRESS");

    public static final ServiceType<IAddressVerificationRequest, IAddressVerificationResponse> GET_ADDRESS =
        new ServiceType<IAddressVerificationRequest, IAddressVerificationResponse>("GET_ADDRESS");

    /**
     * Filled by injection and read without a null check; if it is absent, the NullPointerException
     * is caught below and wrapped in a ServiceException.
     */
    @Inject
    private IServiceHandlerFactory _serviceHandlerFactory;

    @Override
    public IAddressVerificationResponse getAddress(IAddressVerificationRequest argAddressRequest)
    {
        _logger.traceEntry("request: {}", argAddressRequest);
        try
        {
            IServiceHandler<IAddressVerificationRequest, IAddressVerificationResponse> retrieveHandler =
                _serviceHandlerFactory
                    .<IAddressVerificationRequest, IAddressVerificationResponse> getServiceHandler(GET_ADDRESS);
            return retrieveHandler.handleService(argAddressRequest, GET_ADDRESS);
        }
        catch (ServiceException ex)
        {
            // throwing logs ex at DEBUG and returns that same instance, so callers get the
            // original ServiceException, not a wrapper.
            throw _logger.throwing(Level.DEBUG, ex);
        }
        catch (Exception ex)
        {
            _logger.error("A non-service exception occurred processing search for address request [" + argAddressRequest
                + "].", ex);
            // Covers runtime failures too, for example a null handler from the factory, so callers
            // see one exception type.
            throw new ServiceException(ex);
        }
    }

    @Override
    public IAddressVerificationResponse searchForAddress(IAddressVerificationRequest argAddressRequest)
    {
        _logger.traceEntry("request: {}", argAddressRequest);

        try
        {
            IServiceHandler<IAddressVerificationRequest, IAddressVerificationResponse> retrieveHandler =
                _serviceHandlerFactory
                    .<IAddressVerificationRequest, IAddressVerificationResponse> getServiceHandler(SEARCH_ADDRESS);
            // Same flow as getAddress; only the key differs, which is what routes this to a
            // different handler.
            return retrieveHandler.handleService(argAddressRequest, SEARCH_ADDRESS);
        }
        catch (ServiceException ex)
        {
            throw _logger.throwing(Level.DEBUG, ex);
        }
        catch (Exception ex)
        {
            _logger.error("A non-service exception occurred processing search for address request [" + argAddressRequest
                + "].", ex);
            throw new ServiceException(ex);
        }
    }

}
