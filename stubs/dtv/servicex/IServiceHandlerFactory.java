/* Stand-in for the host program's service handler factory type (stubs/): plain, with only the members this plug-in calls. */
package dtv.servicex;

public interface IServiceHandlerFactory {

    <REQ, RESP> IServiceHandler<REQ, RESP> getServiceHandler(ServiceType<REQ, RESP> argServiceType);
}
