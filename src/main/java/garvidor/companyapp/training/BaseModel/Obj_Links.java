package garvidor.companyapp.training.BaseModel;

/** Paging "links" object; no member is read. */
public class Obj_Links {
}
