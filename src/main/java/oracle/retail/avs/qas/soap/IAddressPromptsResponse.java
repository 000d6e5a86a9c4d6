/*
 * A service response carrying a list of address prompt strings, read and replaced whole.
 */
package oracle.retail.avs.qas.soap;

import dtv.service.req.IServiceResponse;

import java.util.List;

public interface IAddressPromptsResponse extends IServiceResponse {

    List<String> getAddressPrompts();

    void setAddressPrompts(List<String> addressPrompts);
}
