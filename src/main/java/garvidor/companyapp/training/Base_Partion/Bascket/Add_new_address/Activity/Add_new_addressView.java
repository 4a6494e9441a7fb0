/*
 * Callbacks the address presenter uses to drive Act_add_new_address: paired show and remove wait
 * calls for the submit, city and province requests, a network-failure and a server-failure
 * callback for each, and the results GetCities, GetProvinces and Response.
 */
package garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Activity;

import garvidor.companyapp.training.BaseModel.Ser_Status_Change;
import garvidor.companyapp.training.Base_Partion.Bascket.Add_new_address.Model.Ser_Provinces_City;

public interface Add_new_addressView {
    void showWait();
    void removeWait();
    void showWaitCities();
    void removeWaitCities();
    void showWaitProvinces();
    void removeWaitProvinces();
    /**
     * Network failures carry a message string; server failures carry the parsed response body.
     */
    void onFailure(String failure);
    void onFailureProvinces(String failure);
    void onFailureCities(String failure);
    void onServerFailure(Ser_Status_Change body);
    void onServerFailureProvinces(Ser_Provinces_City body);
    void onServerFailureCities(Ser_Provinces_City body);
    void GetCities(Ser_Provinces_City body);
    void GetProvinces(Ser_Provinces_City body);
    void Response(Ser_Status_Change response);
}
