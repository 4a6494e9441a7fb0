package garvidor.companyapp.training.Base_Partion.FavProduct.models;

/** Paging "links" object; no member is read. */
public class Obj_Links {
}
