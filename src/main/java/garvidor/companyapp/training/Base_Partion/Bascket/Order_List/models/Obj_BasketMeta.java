package garvidor.companyapp.training.Base_Partion.Bascket.Order_List.models;

/** "baskets_meta" of an order; no member is read. */
public class Obj_BasketMeta {
}
