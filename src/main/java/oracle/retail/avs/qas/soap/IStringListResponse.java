/*
 * A service response carrying a plain list of string values, read and replaced whole.
 */
package oracle.retail.avs.qas.soap;

import dtv.service.req.IServiceResponse;

import java.util.List;

public interface IStringListResponse extends IServiceResponse {

    public List<String> getValues();

    public void setValues(List<String> values);
}
