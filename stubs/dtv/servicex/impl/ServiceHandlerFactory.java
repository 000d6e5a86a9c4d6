/* Stand-in for the host program's service handler factory (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex.impl;

import dtv.servicex.IServiceHandler;
import dtv.servicex.IServiceHandlerFactory;
import dtv.servicex.ServiceType;

import java.util.Map;

/**
 * Holds the handlers that the settings register, keyed by service type name.
 */
public class ServiceHandlerFactory implements IServiceHandlerFactory {
    private Map<String, IServiceHandler<?, ?>> _handlers;

    @Override
    @SuppressWarnings("unchecked")
    public <REQ, RESP> IServiceHandler<REQ, RESP> getServiceHandler(ServiceType<REQ, RESP> argServiceType) {
        return (IServiceHandler<REQ, RESP>) _handlers.get(argServiceType.getName());
    }

    public void setHandlers(Map<String, IServiceHandler<?, ?>> argHandlers) {
        _handlers = argHandlers;
    }
}
